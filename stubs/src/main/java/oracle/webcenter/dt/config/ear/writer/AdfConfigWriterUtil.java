// Stand-in for the host IDE: adf-config.xml helpers.
package oracle.webcenter.dt.config.ear.writer;

import org.w3c.dom.Element;

public final class AdfConfigWriterUtil {

    private AdfConfigWriterUtil() {
    }

    public static Element findChildElement(Element parent, String localName, String namespaceURI) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

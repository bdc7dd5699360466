// Stand-in for the host IDE: adf-config.xml helpers.
package oracle.webcenter.dt.config.ear.writer;

import java.util.Objects;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class AdfConfigWriterUtil {

    private AdfConfigWriterUtil() {
    }

    /** The first direct child element with that local name and namespace, or null. */
    public static Element findChildElement(Element parent, String localName, String namespaceURI) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(n.getLocalName()) &&
                Objects.equals(namespaceURI, n.getNamespaceURI())) {
                return (Element)n;
            }
        }
        return null;
    }
}

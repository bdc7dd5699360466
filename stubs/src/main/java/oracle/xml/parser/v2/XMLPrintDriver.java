// Stand-in for the host IDE: prints XML DOM nodes to a stream.
package oracle.xml.parser.v2;

import java.io.OutputStream;

public class XMLPrintDriver {

    private final OutputStream mOut;

    public XMLPrintDriver(OutputStream out) {
        mOut = out;
    }

    public void printElement(XMLElement element) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

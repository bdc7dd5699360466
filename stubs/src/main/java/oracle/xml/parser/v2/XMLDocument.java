// Stand-in for the host IDE: an XML DOM document.
package oracle.xml.parser.v2;

import org.apache.xerces.dom.DocumentImpl;

public class XMLDocument extends DocumentImpl {

    public XMLDocument() {
    }
}

// Stand-in for the host IDE: an XML DOM element.
package oracle.xml.parser.v2;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.ElementNSImpl;

public class XMLElement extends ElementNSImpl {

    public XMLElement(CoreDocumentImpl ownerDocument, String namespaceURI, String qualifiedName) {
        super(ownerDocument, namespaceURI, qualifiedName);
    }

    /** Host-internal: the parser's form, with the local name already known. */
    public XMLElement(CoreDocumentImpl ownerDocument, String namespaceURI, String qualifiedName,
                      String localName) {
        super(ownerDocument, namespaceURI, qualifiedName, localName);
    }

    /** Host-internal: an element without namespace information (createElement). */
    public XMLElement(CoreDocumentImpl ownerDocument, String tagName) {
        super(ownerDocument, tagName);
    }

    /** The text content of this element. */
    public String getText() {
        return getTextContent();
    }
}

// Stand-in for the host IDE: an XML DOM document fragment.
package oracle.xml.parser.v2;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.DeepNodeListImpl;
import org.apache.xerces.dom.DocumentFragmentImpl;
import org.w3c.dom.NodeList;

public class XMLDocumentFragment extends DocumentFragmentImpl {

    public XMLDocumentFragment(CoreDocumentImpl ownerDocument) {
        super(ownerDocument);
    }

    /** The descendant elements with that tag name ("*" for all), in document order. */
    public NodeList getElementsByTagName(String name) {
        return new DeepNodeListImpl(this, name);
    }
}

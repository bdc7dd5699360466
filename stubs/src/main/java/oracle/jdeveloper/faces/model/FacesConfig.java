// Stand-in for the host IDE: the model of faces-config.xml.
package oracle.jdeveloper.faces.model;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class FacesConfig {

    private final Element mRoot;

    /** Host-internal: the view of a faces-config element. */
    public FacesConfig(Element root) {
        mRoot = root;
    }

    /** The first application element; null if there is none. */
    public FacesApplication getApplication() {
        for (Node child = mRoot.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE && "application".equals(nameOf(child))) {
                return new FacesApplication((Element) child);
            }
        }
        return null;
    }

    static String nameOf(Node node) {
        return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
    }
}

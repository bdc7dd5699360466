// Stand-in for the host IDE: the application element of faces-config.xml.
package oracle.jdeveloper.faces.model;

import java.util.ArrayList;
import java.util.List;
import oracle.jdeveloper.faces.model.application.DefaultRenderKitID;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class FacesApplication {

    private final Element mElement;

    /** Host-internal: the view of an application element. */
    public FacesApplication(Element element) {
        mElement = element;
    }

    /** The default-render-kit-id children, in file order. */
    public List<DefaultRenderKitID> getDefaultRenderKitIDs() {
        List<DefaultRenderKitID> ids = new ArrayList<DefaultRenderKitID>();
        for (Node child = mElement.getFirstChild(); child != null;
             child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE
                && "default-render-kit-id".equals(FacesConfig.nameOf(child))) {
                ids.add(new DefaultRenderKitID(child.getTextContent().trim()));
            }
        }
        return ids;
    }
}

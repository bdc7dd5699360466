// Stand-in for the host IDE: the application element of faces-config.xml.
package oracle.jdeveloper.faces.model;

import java.util.ArrayList;
import java.util.List;
import oracle.jdeveloper.faces.model.application.DefaultRenderKitID;
import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Element;

public class FacesApplication {

    private final Element mElement;

    /** Host-internal: the view of an application element. */
    public FacesApplication(Element element) {
        mElement = element;
    }

    /** The default-render-kit-id children, in file order. */
    public List<DefaultRenderKitID> getDefaultRenderKitIDs() {
        List<DefaultRenderKitID> ids = new ArrayList<DefaultRenderKitID>();
        for (Element child : DomUtil.children(mElement, "default-render-kit-id")) {
            ids.add(new DefaultRenderKitID(child.getTextContent().trim()));
        }
        return ids;
    }
}

// Stand-in for the host IDE: the model of faces-config.xml.
package oracle.jdeveloper.faces.model;

import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Element;

public class FacesConfig {

    private final Element mRoot;

    /** Host-internal: the view of a faces-config element. */
    public FacesConfig(Element root) {
        mRoot = root;
    }

    /** The first application element; null if there is none. */
    public FacesApplication getApplication() {
        Element application = DomUtil.child(mRoot, "application");
        return application == null ? null : new FacesApplication(application);
    }
}

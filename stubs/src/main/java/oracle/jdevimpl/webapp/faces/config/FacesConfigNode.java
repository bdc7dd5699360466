// Stand-in for the host IDE: the faces-config.xml node.
package oracle.jdevimpl.webapp.faces.config;

import java.net.URL;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Project;
import oracle.jdeveloper.faces.model.FacesConfig;

public class FacesConfigNode extends XMLSourceNode {

    public FacesConfigNode(URL url) {
        super(url);
    }

    /** The model of the file (read from its live DOM); a malformed file throws. */
    public FacesConfig getFacesConfig(Project project) {
        return new FacesConfig(getDocument().getDocumentElement());
    }
}

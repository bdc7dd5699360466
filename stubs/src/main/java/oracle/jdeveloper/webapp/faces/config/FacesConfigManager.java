// Stand-in for the host IDE: finds a project's faces-config.xml.
package oracle.jdeveloper.webapp.faces.config;

import java.net.MalformedURLException;
import java.net.URL;
import oracle.ide.model.Project;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

public final class FacesConfigManager {

    private FacesConfigManager() {
    }

    /** The project's WEB-INF/faces-config.xml node when the file exists, else null. */
    public static FacesConfigNode findConfigNode(Project project) {
        if (project == null) {
            return null;
        }
        FacesConfigNode node;
        try {
            node = (FacesConfigNode) project.getNode(new URL(project.getHtmlRoot(),
                                                             "WEB-INF/faces-config.xml"));
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
        return node.exists() ? node : null;
    }
}

// Stand-in for the host IDE: finds a project's faces-config.xml.
package oracle.jdeveloper.webapp.faces.config;

import oracle.ide.model.Project;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

public final class FacesConfigManager {

    private FacesConfigManager() {
    }

    public static FacesConfigNode findConfigNode(Project project) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

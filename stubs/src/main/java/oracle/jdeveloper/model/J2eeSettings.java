// Stand-in for the host IDE: the web settings of a project.
package oracle.jdeveloper.model;

import java.net.URL;
import oracle.ide.model.Project;

public class J2eeSettings {

    public static J2eeSettings getInstance(Project project) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public URL getHtmlRootDirectory() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

// Stand-in for the host IDE: the web settings of a project.
package oracle.jdeveloper.model;

import java.net.URL;
import oracle.ide.model.Project;

public class J2eeSettings {

    private final Project mProject;

    private J2eeSettings(Project project) {
        mProject = project;
    }

    public static J2eeSettings getInstance(Project project) {
        return new J2eeSettings(project);
    }

    /** The URL of the project's html root, ending in "/". */
    public URL getHtmlRootDirectory() {
        return mProject.getHtmlRoot();
    }
}

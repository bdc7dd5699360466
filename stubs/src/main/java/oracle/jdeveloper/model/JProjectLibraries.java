// Stand-in for the host IDE: the libraries of a project.
package oracle.jdeveloper.model;

import oracle.ide.model.Project;

public class JProjectLibraries {

    private final Project mProject;

    private JProjectLibraries(Project project) {
        mProject = project;
    }

    public static JProjectLibraries getInstance(Project project) {
        return new JProjectLibraries(project);
    }

    /** Removes the library from the .jpr; true when it was there. */
    public boolean removeLibrary(String name) {
        return mProject.removeLibrary(name);
    }
}

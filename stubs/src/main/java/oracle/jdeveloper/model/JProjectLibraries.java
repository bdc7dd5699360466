// Stand-in for the host IDE: the libraries of a project.
package oracle.jdeveloper.model;

import oracle.ide.model.Project;

public class JProjectLibraries {

    public static JProjectLibraries getInstance(Project project) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public boolean removeLibrary(String name) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

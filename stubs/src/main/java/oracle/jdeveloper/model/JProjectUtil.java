// Stand-in for the host IDE: project library helpers.
package oracle.jdeveloper.model;

import oracle.ide.model.Project;

public final class JProjectUtil {

    private JProjectUtil() {
    }

    /** Adds each library the project does not have yet to its .jpr. */
    public static void addLibraries(Project project, String[] names) {
        for (String name : names) {
            project.addLibrary(name);
        }
    }
}

// Stand-in for the host IDE: project library helpers.
package oracle.jdeveloper.model;

import oracle.ide.model.Project;

public final class JProjectUtil {

    private JProjectUtil() {
    }

    public static void addLibraries(Project project, String[] names) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

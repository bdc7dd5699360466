// Stand-in for the host IDE: tells whether a project has a library.
package oracle.webcenter.dt.utils;

import oracle.ide.model.Project;

public final class WebCenterAppCheckerUtils {

    private WebCenterAppCheckerUtils() {
    }

    /** True when the project's .jpr lists the library. */
    public static boolean libExists(Project project, String libraryName) {
        return project.getLibraries().contains(libraryName);
    }
}

// Stand-in for the host IDE: tells whether a project has a library.
package oracle.webcenter.dt.utils;

import oracle.ide.model.Project;

public final class WebCenterAppCheckerUtils {

    private WebCenterAppCheckerUtils() {
    }

    public static boolean libExists(Project project, String libraryName) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

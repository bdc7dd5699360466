// Stand-in for the host IDE: check-out and project kind helpers.
package oracle.webcenter.dt.utils;

import java.net.URL;
import oracle.ide.model.Project;

public final class CommonUtils {

    private CommonUtils() {
    }

    public static boolean checkOutFile(URL url) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static boolean isCheckOutEnabled(URL url) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static boolean isPortalDTProject(Project project) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

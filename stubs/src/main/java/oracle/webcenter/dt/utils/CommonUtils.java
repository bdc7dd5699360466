// Stand-in for the host IDE: check-out and project kind helpers.
package oracle.webcenter.dt.utils;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import oracle.ide.model.Project;

public final class CommonUtils {

    /** The technology scope that marks a portal design-time project. */
    private static final String PORTAL_TECH_SCOPE = "WEBCENTER_PORTAL";

    private CommonUtils() {
    }

    /** There is no version control: a file can be "checked out" when it may be written. */
    public static boolean checkOutFile(URL url) {
        return isCheckOutEnabled(url);
    }

    /** True for a file that does not exist or whose owner write permission is set. */
    public static boolean isCheckOutEnabled(URL url) {
        File file;
        try {
            file = new File(url.toURI());
        } catch (URISyntaxException e) {
            file = new File(url.getPath());
        }
        if (!file.exists()) {
            return true;
        }
        try {
            return Files.getPosixFilePermissions(file.toPath())
                .contains(PosixFilePermission.OWNER_WRITE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** True when the project has the WEBCENTER_PORTAL technology scope. */
    public static boolean isPortalDTProject(Project project) {
        return project.getTechScopes().contains(PORTAL_TECH_SCOPE);
    }
}

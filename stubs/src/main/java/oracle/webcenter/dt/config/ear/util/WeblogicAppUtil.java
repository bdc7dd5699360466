// Stand-in for the host IDE: edits the application's library references.
package oracle.webcenter.dt.config.ear.util;

import oracle.ide.model.Workspace;
import oracle.webcenter.dt.config.WeblogicAppLibrary;

public final class WeblogicAppUtil {

    private WeblogicAppUtil() {
    }

    public static void addSharedLib(Workspace workspace, WeblogicAppLibrary library) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

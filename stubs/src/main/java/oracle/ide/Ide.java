// Stand-in for the host IDE: the IDE itself (active workspace and project, main window, launcher).
package oracle.ide;

import java.awt.Frame;
import oracle.ide.config.DTCache;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public final class Ide {

    private Ide() {
    }

    public static void main(String[] args) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static int findOrCreateCmdID(String name) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static Project getActiveProject() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static Workspace getActiveWorkspace() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static DTCache getDTCache() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static Frame getMainWindow() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static Menubar getMenubar() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

// Stand-in for the host IDE: the application connections of the current workspace.
package oracle.adf.share.dt;

import oracle.adf.share.jndi.AdfJndiContext;
import oracle.ide.model.Workspace;

public class AppConnContext {

    private static final AppConnContext sInstance = new AppConnContext();

    private Workspace mCurrentWorkspace;

    public static AppConnContext getInstance() {
        return sInstance;
    }

    public void setCurrentWorkspace(Workspace workspace) {
        mCurrentWorkspace = workspace;
    }

    public AdfJndiContext getConnectionContext() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

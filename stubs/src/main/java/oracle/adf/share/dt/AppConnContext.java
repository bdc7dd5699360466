// Stand-in for the host IDE: the application connections of the current workspace.
package oracle.adf.share.dt;

import java.io.File;
import oracle.adf.share.jndi.AdfJndiContext;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;

public class AppConnContext {

    private Workspace mCurrentWorkspace;

    public static AppConnContext getInstance() {
        return Ide.getService(AppConnContext.class, AppConnContext::new);
    }

    public void setCurrentWorkspace(Workspace workspace) {
        mCurrentWorkspace = workspace;
    }

    /** The connections of .adf/META-INF/connections.xml under the current workspace's folder. */
    public AdfJndiContext getConnectionContext() {
        return new AdfJndiContext(
            new File(mCurrentWorkspace.getDirectory(), ".adf/META-INF/connections.xml"));
    }
}

// Stand-in for the host IDE: finds the application's adf-config.xml.
package oracle.webcenter.internal.dt.config;

import java.io.File;
import java.net.MalformedURLException;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Workspace;
import oracle.webcenter.dt.config.ConfigurationContext;

/** adf-config.xml is .adf/META-INF/adf-config.xml under the workspace folder. */
public class AdfConfigManager {

    private final ConfigurationContext mContext;

    public AdfConfigManager(ConfigurationContext context) {
        mContext = context;
    }

    public boolean adfConfigExists() {
        return getAdfConfigFile(mContext.getWorkspace()).isFile();
    }

    public XMLSourceNode getAdfConfigNode() {
        try {
            return new XMLSourceNode(getAdfConfigFile(mContext.getWorkspace()).toURI().toURL());
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Host-internal: the adf-config.xml file of the workspace. */
    public static File getAdfConfigFile(Workspace workspace) {
        return new File(workspace.getDirectory(), ".adf/META-INF/adf-config.xml");
    }
}

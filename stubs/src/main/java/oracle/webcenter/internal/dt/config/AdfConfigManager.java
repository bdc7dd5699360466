// Stand-in for the host IDE: finds the application's adf-config.xml.
package oracle.webcenter.internal.dt.config;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.webcenter.dt.config.ConfigurationContext;

public class AdfConfigManager {

    private final ConfigurationContext mContext;

    public AdfConfigManager(ConfigurationContext context) {
        mContext = context;
    }

    public boolean adfConfigExists() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public XMLSourceNode getAdfConfigNode() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

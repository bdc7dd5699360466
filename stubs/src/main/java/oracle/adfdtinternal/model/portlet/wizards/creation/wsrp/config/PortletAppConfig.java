// Stand-in for the host IDE: first-time portlet producer setup of a project.
package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.config;

import oracle.webcenter.dt.config.ConfigurationContext;

public class PortletAppConfig {

    public PortletAppConfig() {
    }

    public void configureForFirstTime(ConfigurationContext context) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

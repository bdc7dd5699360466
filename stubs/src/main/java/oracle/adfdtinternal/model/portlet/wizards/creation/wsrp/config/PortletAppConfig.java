// Stand-in for the host IDE: first-time portlet producer setup of a project.
package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.config;

import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.PortletAppExtensionNode;
import oracle.ide.model.Project;
import oracle.webcenter.dt.config.ConfigurationContext;

public class PortletAppConfig {

    public PortletAppConfig() {
    }

    /** Makes sure the project has its oracle-portlet.xml and says so. */
    public void configureForFirstTime(ConfigurationContext context) {
        Project project = context.getProject();
        PortletAppExtensionNode.findOrCreateIn(project);
        System.out.println("Producer configured: " + project.getShortLabel());
    }
}

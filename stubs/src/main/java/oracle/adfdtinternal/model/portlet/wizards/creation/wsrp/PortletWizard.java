// Stand-in for the host IDE: the portlet producer wizard's project setup.
package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp;

import oracle.ide.model.Project;

public class PortletWizard {

    public static void updateProjectForPortletBridge(Project project) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

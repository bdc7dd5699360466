// Stand-in for the host IDE: the portlet producer wizard's project setup.
package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp;

import oracle.ide.model.Project;

public class PortletWizard {

    /** Makes sure the project has its portlet.xml (an empty portlet-app when missing). */
    public static void updateProjectForPortletBridge(Project project) {
        PortletAppNode.findOrCreateIn(project);
    }
}

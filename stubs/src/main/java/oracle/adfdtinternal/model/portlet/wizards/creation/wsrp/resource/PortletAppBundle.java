// Stand-in for the host IDE: the portlet producer's resource anchor (icons beside it).
package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.resource;

public class PortletAppBundle {
}

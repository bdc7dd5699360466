// Stand-in for the host IDE: the portlet producer's project migrator.
package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.migration;

/** Known only by name: other migrators list it as a dependency; it is not registered here. */
public class PortletVersionProjectMigrator {

    public PortletVersionProjectMigrator() {
    }

    public String getMigratorName() {
        return getClass().getName();
    }
}

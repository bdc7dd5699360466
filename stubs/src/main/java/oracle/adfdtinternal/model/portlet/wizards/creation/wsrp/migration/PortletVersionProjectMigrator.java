// Stand-in for the host IDE: the portlet producer's project migrator.
package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.migration;

public class PortletVersionProjectMigrator {

    public PortletVersionProjectMigrator() {
    }

    public String getMigratorName() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

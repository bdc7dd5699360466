// Stand-in for the host IDE: migrates a project's use of one service.
package oracle.webcenter.dt.migration;

import java.util.List;
import oracle.ide.util.VersionNumber;

public abstract class ServiceMigrator {

    public ServiceMigrator() {
    }

    public abstract String getServiceId();

    public abstract String getMigratorName();

    public abstract List<String> getDependencies();

    public abstract VersionNumber getMinMigrationVersion(MigrationContext context);

    public abstract boolean isServiceUsed(MigrationContext context);

    public abstract void migrateService(MigrationContext context);
}

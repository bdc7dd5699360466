// Stand-in for the host IDE: the registry of project migrators.
package oracle.webcenter.dt.migration;

import java.util.ArrayList;
import java.util.List;

public class ServiceMigratorRegistry {

    private static final ServiceMigratorRegistry sInstance = new ServiceMigratorRegistry();

    private final List<ServiceMigrator> mProjectMigrators = new ArrayList<ServiceMigrator>();

    public static ServiceMigratorRegistry getInstance() {
        return sInstance;
    }

    public void registerProjectServiceMigrator(ServiceMigrator migrator) {
        mProjectMigrators.add(migrator);
    }
}

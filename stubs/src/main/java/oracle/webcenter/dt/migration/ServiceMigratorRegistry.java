// Stand-in for the host IDE: the registry of project migrators.
package oracle.webcenter.dt.migration;

import java.util.ArrayList;
import java.util.List;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.util.VersionNumber;

public class ServiceMigratorRegistry {

    private final List<ServiceMigrator> mProjectMigrators = new ArrayList<ServiceMigrator>();

    public static ServiceMigratorRegistry getInstance() {
        return Ide.getService(ServiceMigratorRegistry.class, ServiceMigratorRegistry::new);
    }

    public void registerProjectServiceMigrator(ServiceMigrator migrator) {
        mProjectMigrators.add(migrator);
    }

    /**
     * Host-internal (--migrate): migrates every project whose .jpr version is below the
     * workspace's. The migrators run in dependency order, each only when the project is at least
     * its minimum version and uses its service; then the project gets the workspace's version.
     */
    public void migrateWorkspace(Workspace workspace) {
        VersionNumber workspaceVersion = new VersionNumber(workspace.getVersion());
        List<ServiceMigrator> migrators = inDependencyOrder();
        Project activeProject = Ide.getActiveProject();
        for (Project project : workspace.getProjects()) {
            if (project.getVersion().isEmpty()) {
                continue;
            }
            VersionNumber version = new VersionNumber(project.getVersion());
            if (version.compareTo(workspaceVersion) >= 0) {
                continue;
            }
            Ide.setActiveProject(project);
            System.out.println("Migrating: " + project.getShortLabel());
            MigrationContext context = new MigrationContext(project);
            for (ServiceMigrator migrator : migrators) {
                if (version.compareTo(migrator.getMinMigrationVersion(context)) >= 0 &&
                    migrator.isServiceUsed(context)) {
                    migrator.migrateService(context);
                    System.out.println("Migrated: " + migrator.getMigratorName());
                } else {
                    System.out.println("Skipped: " + migrator.getMigratorName());
                }
            }
            project.getDocument().getDocumentElement()
                .setAttribute("version", workspaceVersion.toString());
            project.save();
        }
        Ide.setActiveProject(activeProject);
    }

    /** The migrators, each after the registered ones it depends on (by migrator name). */
    private List<ServiceMigrator> inDependencyOrder() {
        List<ServiceMigrator> ordered = new ArrayList<ServiceMigrator>();
        List<ServiceMigrator> visited = new ArrayList<ServiceMigrator>();
        for (ServiceMigrator migrator : mProjectMigrators) {
            visit(migrator, visited, ordered);
        }
        return ordered;
    }

    private void visit(ServiceMigrator migrator, List<ServiceMigrator> visited,
                       List<ServiceMigrator> ordered) {
        if (visited.contains(migrator)) {
            return;
        }
        visited.add(migrator);
        for (String name : migrator.getDependencies()) {
            for (ServiceMigrator other : mProjectMigrators) {
                if (name.equals(other.getMigratorName())) {
                    visit(other, visited, ordered);
                }
            }
        }
        ordered.add(migrator);
    }
}

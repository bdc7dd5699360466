// Stand-in for the host IDE: the project being migrated.
package oracle.webcenter.dt.migration;

import oracle.ide.model.Project;

public class MigrationContext {

    private final Project mProject;

    /** Host-internal: made by ServiceMigratorRegistry for each project it migrates. */
    public MigrationContext(Project project) {
        mProject = project;
    }

    public Project getProject() {
        return mProject;
    }
}

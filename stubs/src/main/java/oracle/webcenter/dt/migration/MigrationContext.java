// Stand-in for the host IDE: the project being migrated.
package oracle.webcenter.dt.migration;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class MigrationContext {

    private final Workspace mWorkspace;
    private final Project mProject;

    /** Host-internal: made by ServiceMigratorRegistry for each project it migrates. */
    public MigrationContext(Workspace workspace, Project project) {
        mWorkspace = workspace;
        mProject = project;
    }

    public Project getProject() {
        return mProject;
    }

    /** Host-internal. */
    public Workspace getWorkspace() {
        return mWorkspace;
    }
}

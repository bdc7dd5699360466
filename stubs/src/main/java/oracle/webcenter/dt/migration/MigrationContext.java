// Stand-in for the host IDE: the project being migrated.
package oracle.webcenter.dt.migration;

import oracle.ide.model.Project;

public class MigrationContext {

    public Project getProject() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

// Stand-in for the host IDE: edits a project's libraries and technology scopes.
package oracle.webcenter.dt.config.war;

import oracle.webcenter.dt.config.ConfigurationContext;

public class ProjectModel {

    public ProjectModel() {
    }

    public void addLibrary(ConfigurationContext context, String[] libraryNames) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void addTechScope(ConfigurationContext context, String techScope) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

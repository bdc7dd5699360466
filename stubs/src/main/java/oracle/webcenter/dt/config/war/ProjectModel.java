// Stand-in for the host IDE: edits a project's libraries and technology scopes.
package oracle.webcenter.dt.config.war;

import oracle.webcenter.dt.config.ConfigurationContext;

public class ProjectModel {

    public ProjectModel() {
    }

    /** Adds each library the project does not have yet (written to the .jpr). */
    public void addLibrary(ConfigurationContext context, String[] libraryNames) {
        for (String name : libraryNames) {
            context.getProject().addLibrary(name);
        }
    }

    /** Adds the technology scope if the project does not have it yet (written to the .jpr). */
    public void addTechScope(ConfigurationContext context, String techScope) {
        context.getProject().addTechScope(techScope);
    }
}

// Stand-in for the host IDE: the deployment profiles of a project.
package oracle.jdeveloper.deploy;

import oracle.ide.model.Project;

public class DeploymentProfiles {

    public static DeploymentProfiles getInstance(Project project) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public Profile[] getProfiles() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

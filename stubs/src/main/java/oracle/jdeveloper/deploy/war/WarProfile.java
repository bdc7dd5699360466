// Stand-in for the host IDE: a WAR deployment profile.
package oracle.jdeveloper.deploy.war;

import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.Profile;

public class WarProfile extends Profile {

    private final Project mProject;
    private String mContextRoot;

    // Host-internal: the <profile type="war"> of a project's .jpr.
    public WarProfile(String name, Project project, String contextRoot) {
        super(name);
        mProject = project;
        mContextRoot = contextRoot;
    }

    public Object getDataContainer() {
        return mProject;
    }

    // Changes this profile only, for the deployment it is built for; the .jpr keeps its value.
    public void setContextRoot(String contextRoot) {
        mContextRoot = contextRoot;
    }

    // Host-internal.
    public String getContextRoot() {
        return mContextRoot;
    }
}

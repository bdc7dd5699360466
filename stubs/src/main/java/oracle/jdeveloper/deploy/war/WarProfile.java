// Stand-in for the host IDE: a WAR deployment profile.
package oracle.jdeveloper.deploy.war;

import oracle.jdeveloper.deploy.Profile;

public class WarProfile extends Profile {

    public Object getDataContainer() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void setContextRoot(String contextRoot) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

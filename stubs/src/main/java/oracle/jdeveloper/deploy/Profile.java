// Stand-in for the host IDE: a deployment profile.
package oracle.jdeveloper.deploy;

public class Profile {

    private final String mName;

    // Host-internal: a profile named as in the workspace or project file.
    public Profile(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}

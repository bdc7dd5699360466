// Stand-in for the host IDE: a deployment profile.
package oracle.jdeveloper.deploy;

public class Profile {

    public String getName() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

// Stand-in for the host IDE: a failure building a deployment profile.
package oracle.jdeveloper.deploy.prf;

public class BuildException extends Exception {

    public BuildException(String message) {
        super(message);
    }
}

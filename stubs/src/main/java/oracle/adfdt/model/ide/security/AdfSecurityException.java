// Stand-in for the host IDE: a failure reading the security settings.
package oracle.adfdt.model.ide.security;

public class AdfSecurityException extends Exception {

    public AdfSecurityException(String message, Throwable cause) {
        super(message, cause);
    }
}

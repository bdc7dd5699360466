// Stand-in for the host IDE: tells whether ADF security is on.
package oracle.adfdt.model.ide.security;

import oracle.ide.model.Workspace;

public final class AdfSecurityUtil {

    private AdfSecurityUtil() {
    }

    public static boolean isSecurityEnabled(Workspace workspace) throws AdfSecurityException {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

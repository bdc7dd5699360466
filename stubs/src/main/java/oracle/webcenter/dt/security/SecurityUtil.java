// Stand-in for the host IDE: grants permissions in the application policy store.
package oracle.webcenter.dt.security;

import oracle.ide.Context;

public final class SecurityUtil {

    private SecurityUtil() {
    }

    public static void grantTaskFlowPermission(String taskFlowId, String actions, String role,
                                               Context context) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

// Stand-in for the host IDE: a web.xml security-role.
package oracle.jdeveloper.javaee.xml;

public class SecurityRoleType {

    public String getRoleName() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

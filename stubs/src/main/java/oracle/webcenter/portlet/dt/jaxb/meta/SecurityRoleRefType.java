// Stand-in for the host IDE: a portlet.xml security-role-ref.
package oracle.webcenter.portlet.dt.jaxb.meta;

public class SecurityRoleRefType {

    private String mRoleName;

    public void setRoleName(String roleName) {
        mRoleName = roleName;
    }
}

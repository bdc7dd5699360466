// Stand-in for the host IDE: a web.xml security-role.
package oracle.jdeveloper.javaee.xml;

import org.w3c.dom.Element;

public class SecurityRoleType extends WebAppElement {

    /** Host-internal: the view of a security-role element. */
    public SecurityRoleType(Element element) {
        super(element);
    }

    public String getRoleName() {
        return getChildText("role-name");
    }
}

// Stand-in for the host IDE: a portlet.xml security-role-ref.
package oracle.webcenter.portlet.dt.jaxb.meta;

import java.util.List;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "security-role-refType", propOrder = { "mDescription", "mRoleName", "mRoleLink" })
public class SecurityRoleRefType {

    @XmlAttribute(name = "id")
    private String mId;
    @XmlElement(name = "description")
    private List<DescriptionType> mDescription;
    @XmlElement(name = "role-name", required = true)
    private String mRoleName;
    @XmlElement(name = "role-link")
    private String mRoleLink;

    public void setRoleName(String roleName) {
        mRoleName = roleName;
    }
}

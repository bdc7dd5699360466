// Stand-in for the host IDE: a portlet.xml public-render-parameter.
package oracle.webcenter.portlet.dt.jaxb.meta;

import java.util.List;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@XmlType(name = "public-render-parameterType",
         propOrder = { "mDescription", "mIdentifier", "mQname", "mName", "mAlias" })
public class PublicRenderParameterType {

    @XmlAttribute(name = "id")
    private String mId;
    @XmlElement(name = "description")
    private List<DescriptionType> mDescription;
    @XmlElement(name = "identifier", required = true)
    private String mIdentifier;
    @XmlElement(name = "qname")
    private QName mQname;
    @XmlElement(name = "name")
    private String mName;
    @XmlElement(name = "alias")
    private List<QName> mAlias;

    /** Host-internal: the name portlets declare it by (supported-public-render-parameter). */
    public String getIdentifier() {
        return mIdentifier;
    }

    /** Host-internal. */
    public void setIdentifier(String identifier) {
        mIdentifier = identifier;
    }

    /** Host-internal. */
    public void setQname(QName qname) {
        mQname = qname;
    }
}

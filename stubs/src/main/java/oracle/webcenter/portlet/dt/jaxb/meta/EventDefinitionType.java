// Stand-in for the host IDE: a portlet.xml event-definition.
package oracle.webcenter.portlet.dt.jaxb.meta;

import java.util.List;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@XmlType(name = "event-definitionType",
         propOrder = { "mDescription", "mQname", "mName", "mAlias", "mValueType" })
public class EventDefinitionType {

    @XmlAttribute(name = "id")
    private String mId;
    @XmlElement(name = "description")
    private List<DescriptionType> mDescription;
    @XmlElement(name = "qname")
    private QName mQname;
    @XmlElement(name = "name")
    private String mName;
    @XmlElement(name = "alias")
    private List<QName> mAlias;
    @XmlElement(name = "value-type")
    private String mValueType;

    public String getId() {
        return mId;
    }

    /** Host-internal. */
    public void setId(String id) {
        mId = id;
    }

    public QName getQname() {
        return mQname;
    }

    /** Host-internal. */
    public void setQname(QName qname) {
        mQname = qname;
    }

    /** Host-internal: the name when the event has no qname (then in the default namespace). */
    public String getName() {
        return mName;
    }

    /** Host-internal. */
    public void setValueType(String valueType) {
        mValueType = valueType;
    }
}

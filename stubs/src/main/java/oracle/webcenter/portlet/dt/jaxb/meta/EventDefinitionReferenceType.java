// Stand-in for the host IDE: a portlet.xml supported publishing/processing event.
package oracle.webcenter.portlet.dt.jaxb.meta;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@XmlType(name = "event-definition-referenceType", propOrder = { "mQname", "mName" })
public class EventDefinitionReferenceType {

    @XmlAttribute(name = "id")
    private String mId;
    @XmlElement(name = "qname")
    private QName mQname;
    @XmlElement(name = "name")
    private String mName;

    /** Host-internal. */
    public void setQname(QName qname) {
        mQname = qname;
    }

    /** Host-internal. */
    public void setName(String name) {
        mName = name;
    }
}

// Stand-in for the host IDE: a portlet.xml init-param.
package oracle.webcenter.portlet.dt.jaxb.meta;

import java.util.List;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "init-paramType", propOrder = { "mDescription", "mName", "mValue" })
public class InitParamType {

    @XmlAttribute(name = "id")
    private String mId;
    @XmlElement(name = "description")
    private List<DescriptionType> mDescription;
    @XmlElement(name = "name", required = true)
    private NameType mName;
    @XmlElement(name = "value", required = true)
    private ValueType mValue;

    public NameType getName() {
        return mName;
    }

    public void setName(NameType name) {
        mName = name;
    }

    public ValueType getValue() {
        return mValue;
    }

    public void setValue(ValueType value) {
        mValue = value;
    }
}

// Stand-in for the host IDE: a portlet.xml container-runtime-option.
package oracle.webcenter.portlet.dt.jaxb.meta;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "container-runtime-optionType", propOrder = { "mName", "mValue" })
public class ContainerRuntimeOptionType {

    @XmlElement(name = "name", required = true)
    private NameType mName;
    @XmlElement(name = "value")
    private List<ValueType> mValue;

    public NameType getName() {
        return mName;
    }

    /** Host-internal. */
    public void setName(NameType name) {
        mName = name;
    }

    public List<ValueType> getValue() {
        if (mValue == null) {
            mValue = new ArrayList<ValueType>();
        }
        return mValue;
    }
}

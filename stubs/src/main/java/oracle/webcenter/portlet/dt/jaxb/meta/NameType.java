// Stand-in for the host IDE: a portlet.xml name.
package oracle.webcenter.portlet.dt.jaxb.meta;

import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlType(name = "nameType")
public class NameType {

    @XmlValue
    private String mValue;

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }
}

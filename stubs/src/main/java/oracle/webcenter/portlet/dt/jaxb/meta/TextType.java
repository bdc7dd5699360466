// Stand-in for the host IDE: the text of a portlet.xml element (host-internal base type).
package oracle.webcenter.portlet.dt.jaxb.meta;

import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlValue;

@XmlTransient
public class TextType {

    @XmlValue
    private String mValue;

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }
}

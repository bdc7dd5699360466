// Stand-in for the host IDE: an oracle-portlet.xml portlet-name.
package oracle.webcenter.portlet.dt.jaxb.meta.ext;

import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlType(name = "portlet-nameType")
public class PortletNameType {

    @XmlValue
    private String mValue;

    public void setValue(String value) {
        mValue = value;
    }
}

// Stand-in for the host IDE: a portlet.xml portlet-info short-title.
package oracle.webcenter.portlet.dt.jaxb.meta;

import javax.xml.XMLConstants;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlType(name = "short-titleType")
public class ShortTitleType {

    @XmlValue
    private String mValue;
    @XmlAttribute(name = "lang", namespace = XMLConstants.XML_NS_URI)
    private String mLang;

    /** Host-internal. */
    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }
}

// Stand-in for the host IDE: a portlet.xml portlet-info.
package oracle.webcenter.portlet.dt.jaxb.meta;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "portlet-infoType", propOrder = { "mTitle", "mShortTitle", "mKeywords" })
public class PortletInfoType {

    @XmlAttribute(name = "id")
    private String mId;
    @XmlElement(name = "title")
    private TitleType mTitle;
    @XmlElement(name = "short-title")
    private ShortTitleType mShortTitle;
    @XmlElement(name = "keywords")
    private String mKeywords;

    public TitleType getTitle() {
        return mTitle;
    }

    public ShortTitleType getShortTitle() {
        return mShortTitle;
    }
}

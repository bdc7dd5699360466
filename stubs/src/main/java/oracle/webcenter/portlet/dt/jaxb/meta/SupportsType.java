// Stand-in for the host IDE: a portlet.xml supports.
package oracle.webcenter.portlet.dt.jaxb.meta;

import java.util.List;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "supportsType", propOrder = { "mMimeType", "mPortletMode", "mWindowState" })
public class SupportsType {

    @XmlAttribute(name = "id")
    private String mId;
    @XmlElement(name = "mime-type", required = true)
    private String mMimeType;
    @XmlElement(name = "portlet-mode")
    private List<String> mPortletMode;
    @XmlElement(name = "window-state")
    private List<String> mWindowState;
}

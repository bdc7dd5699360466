// Stand-in for the host IDE: the oracle-portlet.xml portlet-app-extension.
package oracle.webcenter.portlet.dt.jaxb.meta.ext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;
import org.w3c.dom.Element;

@XmlRootElement(name = "portlet-app-extension")
@XmlType(name = "portlet-app-extensionType", propOrder = { "mPortletExtension", "mAny" })
public class PortletAppExtensionType {

    @XmlElement(name = "portlet-extension")
    private List<PortletExtensionType> mPortletExtension;
    @XmlAnyElement
    private List<Element> mAny;
    @XmlAnyAttribute
    private Map<QName, String> mOtherAttributes;

    public List<PortletExtensionType> getPortletExtension() {
        if (mPortletExtension == null) {
            mPortletExtension = new ArrayList<PortletExtensionType>();
        }
        return mPortletExtension;
    }
}

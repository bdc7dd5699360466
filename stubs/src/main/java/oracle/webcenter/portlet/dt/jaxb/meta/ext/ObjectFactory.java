// Stand-in for the host IDE: creates the oracle-portlet.xml types.
package oracle.webcenter.portlet.dt.jaxb.meta.ext;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public PortletAppExtensionType createPortletAppExtensionType() {
        return new PortletAppExtensionType();
    }

    public PortletExtensionType createPortletExtensionType() {
        return new PortletExtensionType();
    }

    public PortletNameType createPortletNameType() {
        return new PortletNameType();
    }
}

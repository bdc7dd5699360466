// Stand-in for the host IDE: creates the oracle-portlet.xml types.
package oracle.webcenter.portlet.dt.jaxb.meta.ext;

public class ObjectFactory {

    public ObjectFactory() {
    }

    public PortletExtensionType createPortletExtensionType() {
        return new PortletExtensionType();
    }

    public PortletNameType createPortletNameType() {
        return new PortletNameType();
    }
}

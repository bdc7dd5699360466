// Stand-in for the host IDE: the portlet.xml root element.
package oracle.webcenter.portlet.dt.jaxb.meta;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

public class PortletApp extends JAXBElement<PortletAppType> {

    public static final QName NAME =
        new QName("http://java.sun.com/xml/ns/portlet/portlet-app_2_0.xsd", "portlet-app");

    public PortletApp(PortletAppType value) {
        super(NAME, PortletAppType.class, value);
    }

    /** Host-internal: for JAXB. */
    public PortletApp() {
        super(NAME, PortletAppType.class, null);
    }
}

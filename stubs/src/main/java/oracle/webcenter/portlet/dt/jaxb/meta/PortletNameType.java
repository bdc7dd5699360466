// Stand-in for the host IDE: a portlet.xml portlet-name.
package oracle.webcenter.portlet.dt.jaxb.meta;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "portlet-nameType")
public class PortletNameType extends TextType {
}

// Stand-in for the host IDE: a portlet.xml display-name.
package oracle.webcenter.portlet.dt.jaxb.meta;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "display-nameType")
public class DisplayNameType extends LocalizedTextType {
}

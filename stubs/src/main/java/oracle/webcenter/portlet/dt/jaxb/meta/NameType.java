// Stand-in for the host IDE: a portlet.xml name.
package oracle.webcenter.portlet.dt.jaxb.meta;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "nameType")
public class NameType extends TextType {
}

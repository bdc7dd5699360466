// Stand-in for the host IDE: a portlet.xml description.
package oracle.webcenter.portlet.dt.jaxb.meta;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "descriptionType")
public class DescriptionType extends LocalizedTextType {
}

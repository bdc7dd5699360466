// Stand-in for the host IDE: a portlet.xml portlet-info title.
package oracle.webcenter.portlet.dt.jaxb.meta;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "titleType")
public class TitleType extends LocalizedTextType {
}

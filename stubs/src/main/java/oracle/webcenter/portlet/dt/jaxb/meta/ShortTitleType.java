// Stand-in for the host IDE: a portlet.xml portlet-info short-title.
package oracle.webcenter.portlet.dt.jaxb.meta;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "short-titleType")
public class ShortTitleType extends LocalizedTextType {
}

// Stand-in for the host IDE: a portlet.xml value.
package oracle.webcenter.portlet.dt.jaxb.meta;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "valueType")
public class ValueType extends TextType {
}

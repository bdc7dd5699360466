// Stand-in for the host IDE: a portlet.xml element the stand-in does not model, kept as read.
package oracle.webcenter.portlet.dt.jaxb.meta;

import java.util.List;
import java.util.Map;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@XmlType(name = "kept-elementType")
public class KeptElementType {

    @XmlMixed
    @XmlAnyElement
    private List<Object> mContent;

    @XmlAnyAttribute
    private Map<QName, String> mAttributes;
}

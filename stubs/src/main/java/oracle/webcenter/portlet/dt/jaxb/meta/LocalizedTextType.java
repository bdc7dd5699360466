// Stand-in for the host IDE: the text of a portlet.xml element with xml:lang (host-internal base type).
package oracle.webcenter.portlet.dt.jaxb.meta;

import javax.xml.XMLConstants;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

@XmlTransient
public class LocalizedTextType extends TextType {

    @XmlAttribute(name = "lang", namespace = XMLConstants.XML_NS_URI)
    private String mLang;
}

// Stand-in for the host IDE: the portlet.xml (JSR-286) binding.
@XmlSchema(namespace = "http://java.sun.com/xml/ns/portlet/portlet-app_2_0.xsd",
           elementFormDefault = XmlNsForm.QUALIFIED,
           xmlns = { @XmlNs(prefix = "",
                            namespaceURI = "http://java.sun.com/xml/ns/portlet/portlet-app_2_0.xsd"),
                     @XmlNs(prefix = "x",
                            namespaceURI = "http://xmlns.oracle.com/adfm/contextualEvent") })
@XmlAccessorType(XmlAccessType.FIELD)
package oracle.webcenter.portlet.dt.jaxb.meta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

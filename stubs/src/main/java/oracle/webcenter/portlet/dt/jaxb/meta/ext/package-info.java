// Stand-in for the host IDE: the oracle-portlet.xml binding.
@XmlSchema(namespace = "http://xmlns.oracle.com/portlet/oracle-portlet-app",
           elementFormDefault = XmlNsForm.QUALIFIED,
           xmlns = { @XmlNs(prefix = "",
                            namespaceURI = "http://xmlns.oracle.com/portlet/oracle-portlet-app") })
@XmlAccessorType(XmlAccessType.FIELD)
package oracle.webcenter.portlet.dt.jaxb.meta.ext;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

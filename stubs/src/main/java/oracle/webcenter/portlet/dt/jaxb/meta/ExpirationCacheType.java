// Stand-in for the host IDE: a portlet.xml expiration-cache (seconds).
package oracle.webcenter.portlet.dt.jaxb.meta;

import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlType(name = "expiration-cacheType")
public class ExpirationCacheType {

    @XmlValue
    private int mValue;
}

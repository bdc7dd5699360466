// Stand-in for the host IDE: an oracle-portlet.xml portlet-extension.
package oracle.webcenter.portlet.dt.jaxb.meta.ext;

import java.math.BigInteger;
import java.util.List;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import org.w3c.dom.Element;

@XmlType(name = "portlet-extensionType",
         propOrder = { "mPortletName", "mPortletId", "mAllowExport", "mAllowImport",
                       "mRequireIframe", "mMinimumWsrpVersion", "mAny" })
public class PortletExtensionType {

    @XmlElement(name = "portlet-name")
    private PortletNameType mPortletName;
    @XmlElement(name = "portlet-id")
    private String mPortletId;
    @XmlElement(name = "allow-export")
    private Boolean mAllowExport;
    @XmlElement(name = "allow-import")
    private Boolean mAllowImport;
    @XmlElement(name = "require-iframe")
    private Boolean mRequireIframe;
    @XmlElement(name = "minimum-wsrp-version")
    private BigInteger mMinimumWsrpVersion;
    @XmlAnyElement
    private List<Element> mAny;

    public void setPortletName(PortletNameType portletName) {
        mPortletName = portletName;
    }

    public String getPortletId() {
        return mPortletId;
    }

    public void setPortletId(String portletId) {
        mPortletId = portletId;
    }

    public void setAllowExport(boolean allowExport) {
        mAllowExport = allowExport;
    }

    public void setAllowImport(boolean allowImport) {
        mAllowImport = allowImport;
    }

    public void setRequireIframe(boolean requireIframe) {
        mRequireIframe = requireIframe;
    }

    public void setMinimumWsrpVersion(BigInteger minimumWsrpVersion) {
        mMinimumWsrpVersion = minimumWsrpVersion;
    }
}

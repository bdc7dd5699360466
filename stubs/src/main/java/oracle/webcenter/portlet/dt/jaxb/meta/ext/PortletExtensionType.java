// Stand-in for the host IDE: an oracle-portlet.xml portlet-extension.
package oracle.webcenter.portlet.dt.jaxb.meta.ext;

import java.math.BigInteger;

public class PortletExtensionType {

    private PortletNameType mPortletName;
    private String mPortletId;
    private boolean mAllowExport;
    private boolean mAllowImport;
    private boolean mRequireIframe;
    private BigInteger mMinimumWsrpVersion;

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

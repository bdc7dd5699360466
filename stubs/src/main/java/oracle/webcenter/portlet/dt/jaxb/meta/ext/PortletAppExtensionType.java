// Stand-in for the host IDE: the oracle-portlet.xml portlet-app-extension.
package oracle.webcenter.portlet.dt.jaxb.meta.ext;

import java.util.ArrayList;
import java.util.List;

public class PortletAppExtensionType {

    private List<PortletExtensionType> mPortletExtension;

    public List<PortletExtensionType> getPortletExtension() {
        if (mPortletExtension == null) {
            mPortletExtension = new ArrayList<PortletExtensionType>();
        }
        return mPortletExtension;
    }
}

// Stand-in for the host IDE: the portlet.xml node.
package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp;

import java.net.URL;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Project;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletApp;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletType;

public class PortletAppNode extends XMLSourceNode {

    public PortletAppNode() {
    }

    public PortletAppNode(URL url) {
        super(url);
    }

    public static PortletAppNode findIn(Project project) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static PortletAppNode findOrCreateIn(Project project) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public PortletApp getPortletApp() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void commitPortletApp(PortletApp portletApp) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void configureForPortletBridge(Project project, PortletType portlet) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

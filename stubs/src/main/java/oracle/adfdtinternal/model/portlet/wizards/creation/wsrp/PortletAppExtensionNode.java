// Stand-in for the host IDE: the oracle-portlet.xml node.
package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp;

import java.net.URL;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Project;
import oracle.webcenter.portlet.dt.jaxb.meta.ext.PortletAppExtensionType;

public class PortletAppExtensionNode extends XMLSourceNode {

    public PortletAppExtensionNode() {
    }

    public PortletAppExtensionNode(URL url) {
        super(url);
    }

    public static PortletAppExtensionNode findOrCreateIn(Project project) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public PortletAppExtensionType getPortletAppExtension() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void commitPortletAppExtension(PortletAppExtensionType portletAppExtension) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

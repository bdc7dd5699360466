// Stand-in for the host IDE: finders in portlet.xml.
package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.util;

import javax.xml.namespace.QName;
import oracle.webcenter.portlet.dt.jaxb.meta.EventDefinitionType;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletAppType;
import oracle.webcenter.portlet.dt.jaxb.meta.PublicRenderParameterType;

public final class PortletAppUtil {

    private PortletAppUtil() {
    }

    public static EventDefinitionType findPublicEventDefType(PortletAppType portletApp,
                                                             QName qname) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static PublicRenderParameterType findPublicRenderParamType(PortletAppType portletApp,
                                                                      String id) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

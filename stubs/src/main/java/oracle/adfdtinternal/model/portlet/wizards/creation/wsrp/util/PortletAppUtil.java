// Stand-in for the host IDE: finders in portlet.xml.
package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.util;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import oracle.webcenter.portlet.dt.jaxb.meta.EventDefinitionType;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletAppType;
import oracle.webcenter.portlet.dt.jaxb.meta.PublicRenderParameterType;

public final class PortletAppUtil {

    private PortletAppUtil() {
    }

    /**
     * The event definition with that qname (one given by name counts as in the application's
     * default namespace); null if none.
     */
    public static EventDefinitionType findPublicEventDefType(PortletAppType portletApp,
                                                             QName qname) {
        String defaultNamespace = portletApp.getDefaultNamespace() == null
            ? XMLConstants.NULL_NS_URI : portletApp.getDefaultNamespace();
        for (EventDefinitionType definition : portletApp.getEventDefinition()) {
            QName name = definition.getQname();
            if (name == null && definition.getName() != null) {
                name = new QName(defaultNamespace, definition.getName());
            }
            if (qname.equals(name)) {
                return definition;
            }
        }
        return null;
    }

    /** The public render parameter with that identifier; null if none. */
    public static PublicRenderParameterType findPublicRenderParamType(PortletAppType portletApp,
                                                                      String id) {
        for (PublicRenderParameterType parameter : portletApp.getPublicRenderParameter()) {
            if (id.equals(parameter.getIdentifier())) {
                return parameter;
            }
        }
        return null;
    }
}

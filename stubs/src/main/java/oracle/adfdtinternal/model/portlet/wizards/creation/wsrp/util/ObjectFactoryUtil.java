// Stand-in for the host IDE: builders for portlet.xml entries.
package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.util;

import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import oracle.webcenter.portlet.dt.jaxb.meta.EventDefinitionReferenceType;
import oracle.webcenter.portlet.dt.jaxb.meta.EventDefinitionType;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletType;
import oracle.webcenter.portlet.dt.jaxb.meta.PublicRenderParameterType;

public final class ObjectFactoryUtil {

    private ObjectFactoryUtil() {
    }

    public static void addCROForPortletBridge(PortletType portlet) throws JAXBException {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static EventDefinitionType createEventDefType(QName qname, String name,
                                                         String valueType) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static EventDefinitionReferenceType createEventDefReferenceType(String id,
                                                                           QName qname) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static PublicRenderParameterType createPublicRenderParamType(QName qname,
                                                                        String identifier) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

// Stand-in for the host IDE: builders for portlet.xml entries.
package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.util;

import java.util.Iterator;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import oracle.adfdtinternal.model.portlet.wizards.creation.PortletDevelopmentAddin;
import oracle.webcenter.portlet.dt.jaxb.meta.ContainerRuntimeOptionType;
import oracle.webcenter.portlet.dt.jaxb.meta.EventDefinitionReferenceType;
import oracle.webcenter.portlet.dt.jaxb.meta.EventDefinitionType;
import oracle.webcenter.portlet.dt.jaxb.meta.NameType;
import oracle.webcenter.portlet.dt.jaxb.meta.ObjectFactory;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletType;
import oracle.webcenter.portlet.dt.jaxb.meta.PublicRenderParameterType;
import oracle.webcenter.portlet.dt.jaxb.meta.ValueType;

public final class ObjectFactoryUtil {

    /** Host-internal: the runtime option holding the portlet's handle. */
    public static final String PORTLET_HANDLE_CRO = "com.oracle.portlet.wsrpPortletHandle";

    private ObjectFactoryUtil() {
    }

    /** Sets the portlet-handle container runtime option to the portlet id (replacing one). */
    public static void addCROForPortletBridge(PortletType portlet) throws JAXBException {
        for (Iterator<ContainerRuntimeOptionType> it = portlet.getContainerRuntimeOption().iterator();
             it.hasNext(); ) {
            ContainerRuntimeOptionType option = it.next();
            if (option.getName() != null && PORTLET_HANDLE_CRO.equals(option.getName().getValue())) {
                it.remove();
            }
        }
        ObjectFactory factory = PortletDevelopmentAddin.getObjectFactory();
        ContainerRuntimeOptionType option = factory.createContainerRuntimeOptionType();
        NameType name = factory.createNameType();
        name.setValue(PORTLET_HANDLE_CRO);
        option.setName(name);
        ValueType value = factory.createValueType();
        value.setValue(portlet.getId());
        option.getValue().add(value);
        portlet.getContainerRuntimeOption().add(option);
    }

    /** An event definition with that id, qname and value type. */
    public static EventDefinitionType createEventDefType(QName qname, String id,
                                                         String valueType) {
        EventDefinitionType definition =
            PortletDevelopmentAddin.getObjectFactory().createEventDefinitionType();
        definition.setId(id);
        definition.setQname(qname);
        definition.setValueType(valueType);
        return definition;
    }

    /**
     * A reference to an event definition: by its qname, or by name when there is no qname (the
     * definition's id is not repeated, ids being unique in the file).
     */
    public static EventDefinitionReferenceType createEventDefReferenceType(String name,
                                                                           QName qname) {
        EventDefinitionReferenceType reference =
            PortletDevelopmentAddin.getObjectFactory().createEventDefinitionReferenceType();
        if (qname != null) {
            reference.setQname(qname);
        } else {
            reference.setName(name);
        }
        return reference;
    }

    /** A public render parameter with that qname and identifier. */
    public static PublicRenderParameterType createPublicRenderParamType(QName qname,
                                                                        String identifier) {
        PublicRenderParameterType parameter =
            PortletDevelopmentAddin.getObjectFactory().createPublicRenderParameterType();
        parameter.setIdentifier(identifier);
        parameter.setQname(qname);
        return parameter;
    }
}

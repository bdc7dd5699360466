// Stand-in for the host IDE: creates the portlet.xml types.
package oracle.webcenter.portlet.dt.jaxb.meta;

import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /** The portlet-app root element. */
    @XmlElementDecl(namespace = "http://java.sun.com/xml/ns/portlet/portlet-app_2_0.xsd",
                    name = "portlet-app")
    public PortletApp createPortletApp(PortletAppType value) {
        return new PortletApp(value);
    }

    public PortletAppType createPortletAppType() {
        return new PortletAppType();
    }

    public PortletType createPortletType() {
        return new PortletType();
    }

    public ContainerRuntimeOptionType createContainerRuntimeOptionType() {
        return new ContainerRuntimeOptionType();
    }

    public DescriptionType createDescriptionType() {
        return new DescriptionType();
    }

    public DisplayNameType createDisplayNameType() {
        return new DisplayNameType();
    }

    public EventDefinitionType createEventDefinitionType() {
        return new EventDefinitionType();
    }

    public EventDefinitionReferenceType createEventDefinitionReferenceType() {
        return new EventDefinitionReferenceType();
    }

    public ExpirationCacheType createExpirationCacheType() {
        return new ExpirationCacheType();
    }

    public InitParamType createInitParamType() {
        return new InitParamType();
    }

    public KeptElementType createKeptElementType() {
        return new KeptElementType();
    }

    public NameType createNameType() {
        return new NameType();
    }

    public PortletInfoType createPortletInfoType() {
        return new PortletInfoType();
    }

    public PortletNameType createPortletNameType() {
        return new PortletNameType();
    }

    public PublicRenderParameterType createPublicRenderParameterType() {
        return new PublicRenderParameterType();
    }

    public SecurityRoleRefType createSecurityRoleRefType() {
        return new SecurityRoleRefType();
    }

    public ShortTitleType createShortTitleType() {
        return new ShortTitleType();
    }

    public SupportsType createSupportsType() {
        return new SupportsType();
    }

    public TitleType createTitleType() {
        return new TitleType();
    }

    public ValueType createValueType() {
        return new ValueType();
    }
}

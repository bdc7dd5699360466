// Stand-in for the host IDE: the portlet.xml portlet-app.
package oracle.webcenter.portlet.dt.jaxb.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;
import org.w3c.dom.Element;

@XmlType(name = "portlet-appType",
         propOrder = { "mPortlet", "mCustomPortletMode", "mCustomWindowState", "mUserAttribute",
                       "mSecurityConstraint", "mResourceBundle", "mFilter", "mFilterMapping",
                       "mDefaultNamespace", "mEventDefinition", "mPublicRenderParameter",
                       "mListener", "mContainerRuntimeOption", "mAny" })
public class PortletAppType {

    @XmlElement(name = "portlet")
    private List<PortletType> mPortlet;
    @XmlElement(name = "custom-portlet-mode")
    private List<KeptElementType> mCustomPortletMode;
    @XmlElement(name = "custom-window-state")
    private List<KeptElementType> mCustomWindowState;
    @XmlElement(name = "user-attribute")
    private List<KeptElementType> mUserAttribute;
    @XmlElement(name = "security-constraint")
    private List<KeptElementType> mSecurityConstraint;
    @XmlElement(name = "resource-bundle")
    private String mResourceBundle;
    @XmlElement(name = "filter")
    private List<KeptElementType> mFilter;
    @XmlElement(name = "filter-mapping")
    private List<KeptElementType> mFilterMapping;
    @XmlElement(name = "default-namespace")
    private String mDefaultNamespace;
    @XmlElement(name = "event-definition")
    private List<EventDefinitionType> mEventDefinition;
    @XmlElement(name = "public-render-parameter")
    private List<PublicRenderParameterType> mPublicRenderParameter;
    @XmlElement(name = "listener")
    private List<KeptElementType> mListener;
    @XmlElement(name = "container-runtime-option")
    private List<ContainerRuntimeOptionType> mContainerRuntimeOption;
    @XmlAnyElement
    private List<Element> mAny;

    @XmlAttribute(name = "version", required = true)
    private String mVersion;
    @XmlAttribute(name = "id")
    private String mId;
    @XmlAnyAttribute
    private Map<QName, String> mOtherAttributes;

    public List<PortletType> getPortlet() {
        if (mPortlet == null) {
            mPortlet = new ArrayList<PortletType>();
        }
        return mPortlet;
    }

    public List<EventDefinitionType> getEventDefinition() {
        if (mEventDefinition == null) {
            mEventDefinition = new ArrayList<EventDefinitionType>();
        }
        return mEventDefinition;
    }

    public List<PublicRenderParameterType> getPublicRenderParameter() {
        if (mPublicRenderParameter == null) {
            mPublicRenderParameter = new ArrayList<PublicRenderParameterType>();
        }
        return mPublicRenderParameter;
    }

    /** Host-internal: the namespace of event and parameter names given without a qname. */
    public String getDefaultNamespace() {
        return mDefaultNamespace;
    }
}

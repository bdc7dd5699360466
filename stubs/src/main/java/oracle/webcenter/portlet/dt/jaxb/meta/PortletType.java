// Stand-in for the host IDE: a portlet.xml portlet.
package oracle.webcenter.portlet.dt.jaxb.meta;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import org.w3c.dom.Element;

@XmlType(name = "portletType",
         propOrder = { "mDescription", "mPortletName", "mDisplayName", "mPortletClass",
                       "mInitParam", "mExpirationCache", "mCacheScope", "mSupports",
                       "mSupportedLocale", "mResourceBundle", "mPortletInfo",
                       "mPortletPreferences", "mSecurityRoleRef", "mSupportedProcessingEvent",
                       "mSupportedPublishingEvent", "mSupportedPublicRenderParameter",
                       "mContainerRuntimeOption", "mAny" })
public class PortletType {

    @XmlAttribute(name = "id")
    private String mId;

    @XmlElement(name = "description")
    private List<DescriptionType> mDescription;
    @XmlElement(name = "portlet-name", required = true)
    private PortletNameType mPortletName;
    @XmlElement(name = "display-name")
    private List<DisplayNameType> mDisplayName;
    @XmlElement(name = "portlet-class", required = true)
    private String mPortletClass;
    @XmlElement(name = "init-param")
    private List<InitParamType> mInitParam;
    @XmlElement(name = "expiration-cache")
    private ExpirationCacheType mExpirationCache;
    @XmlElement(name = "cache-scope")
    private String mCacheScope;
    @XmlElement(name = "supports")
    private List<SupportsType> mSupports;
    @XmlElement(name = "supported-locale")
    private List<String> mSupportedLocale;
    @XmlElement(name = "resource-bundle")
    private String mResourceBundle;
    @XmlElement(name = "portlet-info")
    private PortletInfoType mPortletInfo;
    @XmlElement(name = "portlet-preferences")
    private KeptElementType mPortletPreferences;
    @XmlElement(name = "security-role-ref")
    private List<SecurityRoleRefType> mSecurityRoleRef;
    @XmlElement(name = "supported-processing-event")
    private List<EventDefinitionReferenceType> mSupportedProcessingEvent;
    @XmlElement(name = "supported-publishing-event")
    private List<EventDefinitionReferenceType> mSupportedPublishingEvent;
    @XmlElement(name = "supported-public-render-parameter")
    private List<String> mSupportedPublicRenderParameter;
    @XmlElement(name = "container-runtime-option")
    private List<ContainerRuntimeOptionType> mContainerRuntimeOption;
    @XmlAnyElement
    private List<Element> mAny;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public List<DescriptionType> getDescription() {
        if (mDescription == null) {
            mDescription = new ArrayList<DescriptionType>();
        }
        return mDescription;
    }

    public PortletNameType getPortletName() {
        return mPortletName;
    }

    public List<DisplayNameType> getDisplayName() {
        if (mDisplayName == null) {
            mDisplayName = new ArrayList<DisplayNameType>();
        }
        return mDisplayName;
    }

    public String getPortletClass() {
        return mPortletClass;
    }

    public void setPortletClass(String portletClass) {
        mPortletClass = portletClass;
    }

    public List<InitParamType> getInitParam() {
        if (mInitParam == null) {
            mInitParam = new ArrayList<InitParamType>();
        }
        return mInitParam;
    }

    public ExpirationCacheType getExpirationCache() {
        return mExpirationCache;
    }

    public void setExpirationCache(ExpirationCacheType expirationCache) {
        mExpirationCache = expirationCache;
    }

    public PortletInfoType getPortletInfo() {
        return mPortletInfo;
    }

    public List<SecurityRoleRefType> getSecurityRoleRef() {
        if (mSecurityRoleRef == null) {
            mSecurityRoleRef = new ArrayList<SecurityRoleRefType>();
        }
        return mSecurityRoleRef;
    }

    public List<EventDefinitionReferenceType> getSupportedProcessingEvent() {
        if (mSupportedProcessingEvent == null) {
            mSupportedProcessingEvent = new ArrayList<EventDefinitionReferenceType>();
        }
        return mSupportedProcessingEvent;
    }

    public List<EventDefinitionReferenceType> getSupportedPublishingEvent() {
        if (mSupportedPublishingEvent == null) {
            mSupportedPublishingEvent = new ArrayList<EventDefinitionReferenceType>();
        }
        return mSupportedPublishingEvent;
    }

    public List<String> getSupportedPublicRenderParameter() {
        if (mSupportedPublicRenderParameter == null) {
            mSupportedPublicRenderParameter = new ArrayList<String>();
        }
        return mSupportedPublicRenderParameter;
    }

    public List<ContainerRuntimeOptionType> getContainerRuntimeOption() {
        if (mContainerRuntimeOption == null) {
            mContainerRuntimeOption = new ArrayList<ContainerRuntimeOptionType>();
        }
        return mContainerRuntimeOption;
    }
}

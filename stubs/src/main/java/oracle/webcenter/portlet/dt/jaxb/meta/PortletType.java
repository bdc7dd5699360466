// Stand-in for the host IDE: a portlet.xml portlet.
package oracle.webcenter.portlet.dt.jaxb.meta;

import java.util.ArrayList;
import java.util.List;

public class PortletType {

    private String mId;
    private List<DescriptionType> mDescription;
    private PortletNameType mPortletName;
    private List<DisplayNameType> mDisplayName;
    private String mPortletClass;
    private List<InitParamType> mInitParam;
    private ExpirationCacheType mExpirationCache;
    private PortletInfoType mPortletInfo;
    private List<SecurityRoleRefType> mSecurityRoleRef;
    private List<EventDefinitionReferenceType> mSupportedProcessingEvent;
    private List<EventDefinitionReferenceType> mSupportedPublishingEvent;
    private List<String> mSupportedPublicRenderParameter;
    private List<ContainerRuntimeOptionType> mContainerRuntimeOption;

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

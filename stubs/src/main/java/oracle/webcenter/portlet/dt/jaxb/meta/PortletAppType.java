// Stand-in for the host IDE: the portlet.xml portlet-app.
package oracle.webcenter.portlet.dt.jaxb.meta;

import java.util.ArrayList;
import java.util.List;

public class PortletAppType {

    private List<PortletType> mPortlet;
    private List<EventDefinitionType> mEventDefinition;
    private List<PublicRenderParameterType> mPublicRenderParameter;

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
}

/*
 * Builds a portlet entry for a task flow by parsing a fixed portlet-app 2.0 XML template and
 * taking its one portlet. It then overwrites that portlet's id, class, name and titles with the
 * caller's values. After that it appends init parameters, security role references and the portlet
 * bridge's container runtime options. Parsing goes through readPortletFile, which uses the JAXB
 * context of PortletDevelopmentAddin. Every new child element comes from that addin's object
 * factory. Security roles are read from the web.xml of the project active in the IDE at call time,
 * so results depend on which project is selected.
 */
package oracle.adfdtinternal.model.portlet.portletize.portletapp;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationEventLocator;

import oracle.adfdtinternal.model.portlet.portletize.Portletizer;
import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.adfdtinternal.model.portlet.wizards.creation.PortletDevelopmentAddin;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.util.ObjectFactoryUtil;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.jdeveloper.javaee.xml.SecurityRoleType;
import oracle.jdeveloper.javaee.xml.WebAppReadOnlyTask;
import oracle.jdeveloper.javaee.xml.WebAppType;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.webcenter.portlet.dt.jaxb.meta.DescriptionType;
import oracle.webcenter.portlet.dt.jaxb.meta.DisplayNameType;
import oracle.webcenter.portlet.dt.jaxb.meta.InitParamType;
import oracle.webcenter.portlet.dt.jaxb.meta.NameType;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletAppType;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletType;
import oracle.webcenter.portlet.dt.jaxb.meta.SecurityRoleRefType;
import oracle.webcenter.portlet.dt.jaxb.meta.ValueType;

public class ObjectFactory {
    
    /**
     * Skeleton parsed on every createPortletType call. It holds exactly one portlet. Its
     * portlet-name, portlet-class, title and short-title are placeholders that get overwritten.
     * The mime type, VIEW mode and "en" locale are kept as written. The portlet-name and
     * portlet-info elements must stay in the template, because createPortletType sets values on
     * them without creating them.
     */
    private static String BRIDGE_PORTLET_TEMPLATE = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><portlet-app version=\"2.0\" xmlns=\"http://java.sun.com/xml/ns/portlet/portlet-app_2_0.xsd\">" + 
    "<portlet> " + 
    "<portlet-name>TaskFlow007 name</portlet-name> " + 
    "<portlet-class>javax.portlet.faces.GenericFacesPortlet</portlet-class> " + 
    "<supports>  " + 
    "<mime-type>text/html</mime-type>  " + 
    "<portlet-mode>VIEW</portlet-mode> " + 
    "</supports> " + 
    "<supported-locale>en</supported-locale> " + 
    "<portlet-info>  " + 
    "<title>TaskFlow007 title</title>  " + 
    "<short-title>TaskFlow007 short title</short-title> " + 
    "</portlet-info></portlet></portlet-app>";

    /**
     * Name of the init parameter that createPortletType always adds to a new portlet, with the
     * value "true".
     */
    public static final String DEFAULT_SET_VIEW_TO_CONSUMER_LOCALE_PARAM = "oracle.portlet.bridge.adf.SetViewToConsumerLocale";
    
    /**
     * The returned portlet still sits inside the throwaway PortletAppType parsed from the
     * template, so the caller must add it to its own portlet app. A parse failure or a failure
     * while reading web.xml roles propagates as an exception. A JAXB failure while adding runtime
     * options is only logged.
     */
    public PortletType createPortletType(String uri, String id, String name, String displayName, String title, String shortTitle, String desc, boolean useFragment) throws Exception {
        TaskFlowPortletizerAddin.debug("Portletize.createPortlet:uri:" + uri);
        TaskFlowPortletizerAddin.debug("Portletize.createPortlet:id:" + id);
        TaskFlowPortletizerAddin.debug("Portletize.createPortlet:name:" + name);
        TaskFlowPortletizerAddin.debug("Portletize.createPortlet:displayName:" + displayName);
        TaskFlowPortletizerAddin.debug("Portletize.createPortlet:desc:" + desc);
        // A fresh parse on each call means portlets returned by separate calls share no model
        // objects.
        ByteArrayInputStream input = new ByteArrayInputStream(BRIDGE_PORTLET_TEMPLATE.getBytes());
        PortletAppType portletApp = readPortletFile(input);
        // The template declares a single portlet, so index 0 is always present.
        PortletType portlet = portletApp.getPortlet().get(0);
        portlet.setId(id);
        portlet.setPortletClass(Portletizer.ADF_PORTLET_CLASS);

        // Adds the default page view init parameter, whose value is the task flow URI passed in.
        InitParamType initParam = PortletDevelopmentAddin.getObjectFactory().createInitParamType();
        NameType nameObj = PortletDevelopmentAddin.getObjectFactory().createNameType();
        initParam.setName(nameObj);
        nameObj.setValue(Portletizer.DEFAULT_PAGE_VIEW_PARAM);
        ValueType valueObj = PortletDevelopmentAddin.getObjectFactory().createValueType();
        initParam.setValue(valueObj);
        valueObj.setValue(uri);
        portlet.getInitParam().add(initParam);
      
        setViewToConsumerLocaleInitParam(portlet);

        // Only the value is set, because the portlet-name element already exists from the
        // template.
        portlet.getPortletName().setValue(name);

        // The display-name and description lists are empty in the template, so each list ends up
        // with exactly one entry.
        DisplayNameType displayNameObj = PortletDevelopmentAddin.getObjectFactory().createDisplayNameType();
        displayNameObj.setValue(displayName);
        portlet.getDisplayName().add(displayNameObj);

        DescriptionType descObj = PortletDevelopmentAddin.getObjectFactory().createDescriptionType();
        descObj.setValue(desc);
        portlet.getDescription().add(descObj);

        portlet.getPortletInfo().getTitle().setValue(title);
        portlet.getPortletInfo().getShortTitle().setValue(shortTitle);
        setSecurityRoles(portlet);
        try {
             ObjectFactoryUtil.addCROForPortletBridge(portlet);
        } catch (JAXBException e) {
            TaskFlowPortletizerAddin.log(e);
        }
        return portlet;
    }

    /**
     * Adds one security-role-ref per security role in the active project's web.xml, using the same
     * role name, in web.xml order. Nothing is added when the project has no web.xml node or no
     * roles. Repeated role names in web.xml produce repeated refs.
     */
    private void setSecurityRoles(PortletType portlet) throws Exception {
        WebAppNode webXmlNode = WebAppNode.findInElement(Ide.getActiveProject());
        if (null != webXmlNode) {
            XmlContext xmlContext = 
                WebAppNode.getXmlContext(new Context(null, null, Ide.getActiveProject(), webXmlNode));
            // Returns null, not an empty list, when web.xml declares no roles, which is why the
            // caller checks for both null and empty.
            WebAppReadOnlyTask<List<String>> warot = new WebAppReadOnlyTask<List<String>>() {
                @Override
                protected List<String> performTask(WebAppType wat) {
                    List<SecurityRoleType> appRoles = wat.getSecurityRoleList();
                    ArrayList<String> appRoleNames = null;
                    if (appRoles != null && appRoles.size() > 0) {
                        appRoleNames = new ArrayList<String>(appRoles.size());
                        for (SecurityRoleType appRole : appRoles) {
                            appRoleNames.add(appRole.getRoleName());
                        }
                    }
                    return appRoleNames;
                }
            };
            List<String> appRoleNames = warot.run(xmlContext);
            if (appRoleNames != null && appRoleNames.size() > 0) {
                for (String appRoleName : appRoleNames) {
                    SecurityRoleRefType roleRef = 
                        PortletDevelopmentAddin.getObjectFactory().createSecurityRoleRefType();
                    roleRef.setRoleName(appRoleName);
                    portlet.getSecurityRoleRef().add(roleRef);
                }
            }
        }
    }
    
    /**
     * Unmarshals a whole portlet.xml stream and returns its root PortletAppType.
     */
    private PortletAppType readPortletFile(InputStream input) throws Exception {
        Unmarshaller unmarshaller = PortletDevelopmentAddin.getJAXBContext().createUnmarshaller();

        // Set the event handler to get details when the XML is invalid
        unmarshaller.setEventHandler(new ValidationEventHandler() {
            // Prints the location and message of the problem to standard output.
            public boolean handleEvent(ValidationEvent event) {
                ValidationEventLocator locator = event.getLocator();
                System.out.println("Validation Event : " + 
                    "line=" + locator.getLineNumber() + " " + 
                    "column=" + locator.getColumnNumber() + " " + 
                    "message=" + event.getMessage());
                // Returning false stops unmarshalling at the first validation event, so the
                // unmarshal call throws and the exception reaches the caller.
                return false;
            }
        });

        // Unmarshal the portlet.xml document into a PortletAppType object.
        // The portlet-app root unmarshals as a JAXBElement wrapping PortletAppType, not as the
        // type itself.
        JAXBElement elem = (JAXBElement) unmarshaller.unmarshal(input);

        return (PortletAppType) elem.getValue();
    }

    /**
     * Appends the parameter without checking for an existing one with the same name, so calling
     * this twice on one portlet leaves two entries.
     */
    protected static void setViewToConsumerLocaleInitParam(PortletType portlet) throws Exception {
        InitParamType initParam = PortletDevelopmentAddin.getObjectFactory().createInitParamType();
        NameType nameObj = PortletDevelopmentAddin.getObjectFactory().createNameType();
        initParam.setName(nameObj);
        nameObj.setValue(DEFAULT_SET_VIEW_TO_CONSUMER_LOCALE_PARAM);
        ValueType valueObj = PortletDevelopmentAddin.getObjectFactory().createValueType();
        initParam.setValue(valueObj);
        valueObj.setValue("true");
        portlet.getInitParam().add(initParam);
    }
}

/*
 * Sets a project up for the portlet bridge and reports whether the workspace consumes portlets.
 * configureService adds libraries, adds a shared library for ADF apps, and fills in an empty
 * display name and description in the web application descriptor. It then records the bridge
 * technology scope and maps the resources servlet when that servlet is present. isServiceUsed
 * answers through checkConsumePortlet, which inspects adf-config and the application connections
 * of the active workspace instead of the context it is given.
 */
package oracle.adfdtinternal.model.portlet.portletize.config;

import java.util.List;

import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import oracle.adf.share.dt.AppConnContext;
import oracle.adf.share.jndi.AdfJndiContext;
import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.adfdtinternal.model.portlet.portletize.util.Util;
import oracle.adfdtinternal.model.portlet.portletize.util.WebXmlUtil;
import oracle.adfdtinternal.model.portlet.wizards.creation.PortletDevelopmentAddin;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.PortletWizard;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.jdeveloper.javaee.xml.DescriptionType;
import oracle.jdeveloper.javaee.xml.DisplayNameType;
import oracle.jdeveloper.javaee.xml.WebAppReadOnlyTask;
import oracle.jdeveloper.javaee.xml.WebAppTask;
import oracle.jdeveloper.javaee.xml.WebAppType;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.portlet.client.connection.web.WebProducerConnectionConfig;
import oracle.portlet.client.connection.wsrp.WSRPProducerConnectionConfig;
import oracle.webcenter.dt.config.ConfigurationContext;
import oracle.webcenter.dt.config.ServiceConfigurator;
import oracle.webcenter.dt.config.WeblogicAppLibrary;
import oracle.webcenter.dt.config.ear.util.WeblogicAppUtil;
import oracle.webcenter.dt.config.ear.writer.AdfConfigWriterUtil;
import oracle.webcenter.dt.config.war.ProjectModel;
import oracle.webcenter.dt.config.war.WebAppModel;
import oracle.webcenter.internal.dt.config.AdfConfigManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PortletBridgeConfigurator extends ServiceConfigurator {

    public static final String SERVICE_ID = "oracle.webcenter.PortletBridge";
    public static final String LIB_ADF_PORLET_BRIDGE = "ADF Portlet Bridge";
    public static final String LIB_CUSTOMIZABLE_COMPONENTS = "Customizable Components";
    public static final String LIB_DVT_FACES_RUNTIME = "ADF DVT Faces Runtime";
    public static final String LIB_ADF_FACES_RUNTIME = "ADF Faces Runtime 11";
    public static final String LIB_JSF_PORLET_BRIDGE = "JSF Portlet Bridge";
    public static final String LIB_PORLET_FACES_BRIDGE_10_1_3_2 = "Portlet Faces Bridge";
    public static String SHARED_LIB_ORACLE_WEBCENTER_SKIN = "oracle.webcenter.skin";

    /**
     * Registers the creation bridge service id as a dependency of this service.
     */
    public PortletBridgeConfigurator() {
        super();
        TaskFlowPortletizerAddin.debug("PortletBridgeConfigurator");

        addDependency("oracle.webcenter.portlet.creation.bridge");
    }

    @Override
    public String getServiceId() {
        return SERVICE_ID;
    }

    @Override
    protected void configureService(ConfigurationContext configCtx) throws Exception {
        TaskFlowPortletizerAddin.debug("PortletBridgeConfigurator:configureService");
        final String METHOD_NAME = "configureService";

        // Runs the three static steps in order; setAppName swallows its own errors, but an
        // exception from addLibs or changeWeblogicApp stops the rest of the configuration.
        addLibs(configCtx);
        changeWeblogicApp(configCtx);
        setAppName(configCtx);

        ProjectModel projectModel = new ProjectModel();
        projectModel.addTechScope(configCtx, TaskFlowPortletizerAddin.TECH_SCOPE_PORTLET_BRIDGE_KEY);

        WebAppModel webAppModel = new WebAppModel();
        // The mapping is added only when a servlet named resources is already declared, so
        // projects without it are left unchanged.
        if (webAppModel.getServlet(configCtx, "resources") != null) {
            webAppModel.addServletMapping(configCtx, "resources",
            "/webcenter-framework-resources/*");
        }
    }

    /**
     * Chooses the libraries from the filter lookup. With the Trinidad filter present and a rich
     * client app, the DVT Faces runtime is added beside the bridge; in every other case only the
     * bridge library is added. Example: no Trinidad filter gives just ADF Portlet Bridge.
     */
    public static void addLibs(ConfigurationContext configCtx) throws Exception {
        TaskFlowPortletizerAddin.debug("PortletBridgeConfigurator:addLibs");
        boolean hasTrinidadFilter = WebXmlUtil.findFilterInWebXml("org.apache.myfaces.trinidad.webapp.TrinidadFilter");
        String[] libs;

        if (hasTrinidadFilter) {
            if (Util.isRichClientApp()) {
                libs =
          new String[] { LIB_ADF_PORLET_BRIDGE, LIB_DVT_FACES_RUNTIME };
            } else {
                libs = new String[] { LIB_ADF_PORLET_BRIDGE };
            }
        } else {
            libs = new String[] { LIB_ADF_PORLET_BRIDGE };
        }

        ProjectModel projectModel = new ProjectModel();
        projectModel.addLibrary(configCtx, libs);

        // After the libraries are added, the project libraries, the bridge project setup and the
        // tag libraries are updated in that order, each on the context's project.
        PortletDevelopmentAddin.updateProjectLibraries(configCtx.getProject());

        PortletWizard.updateProjectForPortletBridge(configCtx.getProject());

        PortletDevelopmentAddin.updateProjectTagLibraries(configCtx.getProject());
    }

    public static void changeWeblogicApp(ConfigurationContext configCtx) throws Exception {
        TaskFlowPortletizerAddin.debug("PortletBridgeConfigurator:changeWeblogicApp");

        // Only ADF apps get the oracle.webcenter.skin shared library added to the workspace;
        // others are left as they are.
        if (WebXmlUtil.isADFApp()) {
            TaskFlowPortletizerAddin.debug("PortletBridgeConfigurator:changeWeblogicApp:isADFApp!");
            WeblogicAppUtil.addSharedLib(configCtx.getWorkspace(),
            new WeblogicAppLibrary(SHARED_LIB_ORACLE_WEBCENTER_SKIN));
        }
    }

    /**
     * Fills in the descriptor's display name and description only when missing or empty, using the
     * workspace's short and long labels. It works on the IDE's active project, not on configCtx's
     * project, and reads both values before writing either. Any exception is passed to
     * TaskFlowPortletizerAddin.log and not rethrown.
     */
    public static void setAppName(final ConfigurationContext configCtx) throws Exception {
        TaskFlowPortletizerAddin.debug("PortletBridgeConfigurator.setAppName");
        try {
            WebAppNode webAppNode =
          WebAppNode.findOrCreateIn(Ide.getActiveProject());
            XmlContext xmlContext =
        WebAppNode.getXmlContext(new Context(null, null, Ide.getActiveProject(),
                                             webAppNode));

            WebAppReadOnlyTask<String> warot =
            new WebAppReadOnlyTask<String>() {
                // Returns only the first display name; null when the list is null or empty.
                protected String performTask(WebAppType wat) {
                    List<DisplayNameType> dispNames =
                        wat.getDisplayNameList();
                    String dispName = null;
                    if (dispNames != null && !dispNames.isEmpty())
                        dispName = dispNames.get(0).getValue();

                    return dispName;
                }
            };
            String name = warot.run(xmlContext);

            WebAppReadOnlyTask<String> warot2 =
            new WebAppReadOnlyTask<String>() {
                protected String performTask(WebAppType wat) {
                    List<DescriptionType> descs =
                        wat.getDescriptionList();
                    String desc = null;
                    if (descs != null && !descs.isEmpty())
                        desc = descs.get(0).getValue();

                    return desc;
                }
            };
            String desc = warot2.run(xmlContext);


            // Example: an empty display name list gives name null, so a display name holding the
            // workspace short label is appended.
            if (name == null || name.length() == 0) {
                WebAppTask task =
                    new WebAppTask("PortletBridgeConfigurator.setAppName.setDisplayName") {
                    protected void performTask(WebAppType wat) {
                        DisplayNameType displayName =
                            wat.createDisplayName();
                        displayName.setValue(configCtx.getWorkspace().getShortLabel())
                        ;
                        wat.getDisplayNameList().add(displayName);
                    }
                };

                task.run(xmlContext);
                // Each write is committed and saved on its own, so the display name is stored even
                // if the description step then fails.
                webAppNode.commit();
                webAppNode.save();
            }

            if (desc == null || desc.length() == 0) {
                WebAppTask task =
                    new WebAppTask("PortletBridgeConfigurator.setAppName.setDescription") {
                    protected void performTask(WebAppType wat) {
                        DescriptionType description =
                            wat.createDescription();
                        description.setValue(configCtx.getWorkspace().getLongLabel());
                        wat.getDescriptionList().add(description);
                    }
                };

                task.run(xmlContext);
                webAppNode.commit();
                webAppNode.save();
            }
        } catch (Exception e) {
            TaskFlowPortletizerAddin.log(e);
        }
    }
    
    /**
     * Returns true if either source shows portlet consumption: an adf-portlet-config element under
     * the adf-config root, or an application connection whose class is the Web or WSRP producer
     * connection config. Both checks always run, and a true from the first is never reset by the
     * second. Exceptions in either are swallowed, leaving ret as it was.
     */
    public static boolean checkConsumePortlet(){
        boolean ret = false;
        ConfigurationContext configCtx =
        new ConfigurationContext(Ide.getActiveWorkspace(), Ide.getActiveProject(),
        PortletBridgeConfigurator.SERVICE_ID);
        
        AdfConfigManager adfConfigMgr = new AdfConfigManager(configCtx);
        if (adfConfigMgr.adfConfigExists()) {
          XmlModel adfConfigModel = null;

          try {

            XMLSourceNode adfConfigNode = adfConfigMgr.getAdfConfigNode();
            adfConfigModel = XMLSourceNode.getXmlContext(new Context(adfConfigNode)).getModel();
            // The read lock is released in the finally block whenever adfConfigModel was set.
            adfConfigModel.getDomModel().acquireReadLock();

            Document doc = adfConfigModel.getDocument();
            Element parent = doc.getDocumentElement();

            if (AdfConfigWriterUtil.findChildElement(parent,
                    "adf-portlet-config", "http://xmlns.oracle.com/adf/portlet/config")
                    != null) {
              ret = true;
            }


          } catch (Exception e) {

          } finally {
            if (adfConfigModel != null) {
              adfConfigModel.getDomModel().releaseReadLock();
            }
          }
        }
        try {
        AppConnContext appConnContext = AppConnContext.getInstance();
        appConnContext.setCurrentWorkspace(Ide.getActiveWorkspace());
        AdfJndiContext connCtx = appConnContext.getConnectionContext();
        // Lists the names bound at the root of the connection context; each entry's class name is
        // compared, so a single matching connection is enough.
        NamingEnumeration<NameClassPair> connEnum = connCtx.list("");
        try {
                    while (connEnum.hasMore()) {
                        NameClassPair nameClassPair = connEnum.next();
                        String objClassName = nameClassPair.getClassName();
                        if (objClassName.equals(WebProducerConnectionConfig.class.getName()) ||
                        objClassName.equals(WSRPProducerConnectionConfig.class.getName())) {
                            ret = true;
                        }                        
                    }
        } finally {
            // Closes the enumeration even when reading it throws.
            connEnum.close();
        }
        } catch (NamingException ne){
            
        }
      return ret;
    }


    @Override
    public boolean isServiceUsed(ConfigurationContext configCtx) {
        // Ignores configCtx and checks the IDE's active workspace and project instead.
        return checkConsumePortlet();
    }
}

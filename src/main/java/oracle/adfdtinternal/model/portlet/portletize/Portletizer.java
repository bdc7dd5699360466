/*
 * Turns a JSP page of the active project into a portlet entry in that project's portlet
 * application, and removes or refreshes such entries. portletize derives a name, an id and a
 * default page from the JSP's path. It then goes through createPortlet, which may show a dialog,
 * and adds the portlet only if no entry has that id yet. It creates event entries when asked, and
 * commits after checking out the descriptor file. The dialog and its panel live in static fields
 * that runDialog sets and createPortlet reads back in the same call. An expiration-cache object is
 * only a flag from createPortlet to portletize to build publishing and processing events, and it
 * is cleared before the entry is stored.
 */
package oracle.adfdtinternal.model.portlet.portletize;

import java.awt.Image;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.swing.ImageIcon;
import javax.xml.bind.JAXBException;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.adfdtinternal.model.portlet.portletize.config.PortletBridgeConfigurator;
import oracle.adfdtinternal.model.portlet.portletize.portletapp.ObjectFactory;
import oracle.adfdtinternal.model.portlet.portletize.portletapp.SearchUtil;
import oracle.adfdtinternal.model.portlet.portletize.ui.PortletizerPanel;
import oracle.adfdtinternal.model.portlet.portletize.ui.PortletizerPanelValidator;
import oracle.adfdtinternal.model.portlet.portletize.util.EventUtil;
import oracle.adfdtinternal.model.portlet.portletize.util.Util;
import oracle.adfdtinternal.model.portlet.portletize.util.WebXmlUtil;
import oracle.adfdtinternal.model.portlet.wizards.creation.PortletDevelopmentAddin;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.PortletAppNode;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.config.PortletAppConfig;
import oracle.bali.ewt.dialog.DialogHeader;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.ide.Ide;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdevimpl.webapp.html.HtmlSourceNode;
import oracle.webcenter.dt.config.ConfigurationContext;
import oracle.webcenter.dt.utils.CommonUtils;
import oracle.webcenter.portlet.dt.jaxb.meta.ExpirationCacheType;
import oracle.webcenter.portlet.dt.jaxb.meta.InitParamType;
import oracle.webcenter.portlet.dt.jaxb.meta.NameType;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletApp;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletAppType;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletType;
import oracle.webcenter.portlet.dt.jaxb.meta.ValueType;

/**
 * This class provides utility methods for creating/managing JSF portlet definitions. 
 *
 */
public class Portletizer {
  /**
   * Passed as the source class in every logp call of this class.
   */
  private static final String CLASS_NAME = Portletizer.class.getName();

  public static String ADF_PORTLET_CLASS = "oracle.portlet.bridge.adf.application.ADFBridgePortlet";
  public static String PORTLET_CLASS_10_1_3_2 = "oracle.portlet.server.bridges.jsf.FacesPortlet";

  public static String LIFECYCLE_LISTENERS_PARAM = "oracle.portlet.bridge.adf.lifecycle.BridgeLifecycleListenerImplClasses";
  public static String LIFECYCLE_LISTENERS_PARAM_10_1_3_2 = "BridgeLifecycleListeners";

  /**
   * The same two listeners that setBridgeLifecycleListeners can write, here joined with a comma.
   */
  public static String LIFECYCLE_LISTENERS = "oracle.adf.view.rich.portal.AdfFacesBridgeLifecycleListener,oracle.portlet.bridge.adf.lifecycle.ADFBindingBridgeLifecycleListenerImpl";

  /**
   * getJspPortletId inserts another underscore after this prefix, so ids start with "adf_jsf__".
   */
  public static final String JSF_PORTLET_ID_PREFIX = "adf_jsf_";
  private static ADFLogger sLogger = Util.getADFLogger();

  /**
   * Each runDialog call replaces both fields, and createPortlet reads the panel's values only
   * after runDialog returns.
   */
  protected static JEWTDialog mDialog;
  protected static PortletizerPanel mPanel;

  /**
   * The only init parameter name that getPortletDefaultPage matches.
   */
  public static final String DEFAULT_PAGE_VIEW_PARAM = "javax.portlet.faces.defaultViewId.view";
  public static final String DEFAULT_PAGE_VIEW_PARAM_10_1_3_2 = "DefaultPage.view";
  public static final String EVENT_INIT_PARAM_DESC_SUFFIX = " Event Parameter";

  public Portletizer() {
  }

  /**
   * Recomputes the id the same way portletize did, so the entry is found only if the JSP's path
   * and the web root are unchanged; removePortlet uses the uri for debug output only.
   */
  public static void deportletize(Project project, HtmlSourceNode jsp) throws Exception {
      String id = getJspPortletId(project, jsp);
      String uri = getJspPortletDefaultPage(jsp);
      removePortlet(uri, id);
  }

  /**
   * Keeps the workspace short label up to its first dot, e.g. "MyApp.jws" gives "MyApp"; with no
   * active workspace it returns "", so getJspPortletName then yields names starting with "_".
   */
  public static String getAppName() {
      String ret = "";
      Workspace ws = Ide.getActiveWorkspace();
      if (ws != null) {
          String name = ws.getShortLabel();
          int idx = name.indexOf('.');
          if (idx != -1) {
              name = name.substring(0, idx);
          }
          ret = name;
      }

      return ret;
  }

  /**
   * Builds a one-page wizard dialog around a new panel, with a validator listening for vetoable
   * changes, fills the panel with the given values and shows it; the launcher's boolean result is
   * what createPortlet treats as the user confirming.
   */
  public static boolean runDialog(String name, String displayName, String title, String shortTitle, String desc) {
      String dialogTitle = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_CREATE_PORTLET_TITLE");
      mPanel = new PortletizerPanel();

      //Set help topic id
      HelpUtils.setHelpID(mPanel, "f1_pbridge_jsfportletization_html");

      String dialogDesc = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_DIALOG_DESC");

      //Dialog icon
      ImageIcon icon = new ImageIcon(TaskFlowPortletizerAddin.class.getResource(PortletBridgeConstants.ICON_PORTLETIZE_DIALOG));
      Image img = icon.getImage();
      DialogHeader header = new DialogHeader(dialogDesc, img);

      OnePageWizardDialogFactory.setDialogHeader(mPanel, header);

      mDialog = OnePageWizardDialogFactory.createJEWTDialog(mPanel, mPanel, dialogTitle, 7);

      //Add Ok and Cancel listeners
      PortletizerPanelValidator validator = new PortletizerPanelValidator(mDialog, mPanel);
      mDialog.addVetoableChangeListener(validator);
      TaskFlowPortletizerAddin.debug("addVetoableChangeListener done!");
      mDialog.setResizable(false);

      // The panel is filled after the dialog and validator are set up and just before the dialog
      // is shown.
      mPanel.updateModel(name, displayName, title, shortTitle, desc);
      return WizardLauncher.runDialog(mDialog);
  }

  /**
   * Uses the JSP path relative to the web root when the JSP URL starts with the web root URL, and
   * the browseable path otherwise. Example: root ".../public_html/" and JSP
   * ".../public_html/pages/home.jspx" give "pages/home.jspx", then "pages_home_jspx", then
   * "adf_jsf__pages_home_jspx".
   */
  public static String getJspPortletId(Project project, HtmlSourceNode jsp) throws Exception {
      String METHOD_NAME = "getJspPortletId";
      String name = null;

      //Use the relative path w.r.t. webapp dir, if jsp lies inside the webapp root folder 
      String jspPath = jsp.getURL().toExternalForm();
      //Get webapp dir
      J2eeSettings settings = J2eeSettings.getInstance(project);
      String htmlRootPath = settings.getHtmlRootDirectory().toExternalForm();
      // A plain prefix test on the external-form URL strings.
      if (jspPath.startsWith(htmlRootPath)) {
          //jsp path is under the webapp root folder 
          name = jspPath.substring(htmlRootPath.length());
          if (sLogger.isFinest()) {
            sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Relative path of jsp is [{0}]", 
                         new Object[] { name });
          }
      } else {
          //default is the browsable path
          name = jsp.getBrowseablePath();
          if (sLogger.isFinest()) {
            sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Value of jsp.getBrowsablePath is [{0}]", 
                         new Object[] { name });
          }
      }

      // Only a leading "faces/" is removed, so the servlet mapping prefix does not become part of
      // the id.
      if (name.startsWith("faces/")) {
          name = name.substring("faces/".length());
      }
      // Slashes, backslashes and dots all become underscores, so different paths such as
      // "a/b.jspx" and "a_b/jspx" map to the same id.
      name = name.replace('/', '_');
      name = name.replace('\\', '_');
      name = name.replace('.', '_');
      name = JSF_PORTLET_ID_PREFIX + "_" + name;

      if (sLogger.isFinest()) {
        sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Portlet ID for jsp [{0}] is [{1}]]", 
                     new Object[] { jsp.getShortLabel(), name });
      }
      return name;
  }

  /**
   * Unlike the id, this always starts from the browseable path and is prefixed with the
   * application name, e.g. app "MyApp" and path "faces/home.jspx" give "MyApp_home_jspx".
   */
  protected static String getJspPortletName(HtmlSourceNode jsp) throws Exception {
      String name = jsp.getBrowseablePath();
      if (name.startsWith("faces/")) {
          name = name.substring("faces/".length());
      }

      name = name.replace('/', '_');
      name = name.replace('\\', '_');
      name = name.replace('.', '_');
      name = getAppName() + "_" + name;

      return name;
  }

  /**
   * Returns true only when a portlet was built, no portlet with its id exists, and the descriptor
   * was checked out and committed; it returns false if the dialog is cancelled, because
   * createPortlet then returns null.
   */
  public static boolean portletize(HtmlSourceNode jsp, boolean runDialog, boolean createPortletEvents) throws Exception {
      String METHOD_NAME = "portletize";
      boolean ret = false;

      Project project = Ide.getActiveProject();
      String name = getJspPortletName(jsp);
      String id = getJspPortletId(project, jsp);
      //jsp default page
      String uri = getJspPortletDefaultPage(jsp);
      String displayName = name;
      String title = name;
      String shortTitle = name;
      String desc = name;
      boolean firstTimePortletAdded = false;
      // The node's existence is tested before findOrCreateIn may create it, so the first-time
      // configuration below runs only for a project that had no portlet application.
      PortletAppNode pAppNode = PortletAppNode.findIn(project);
      if (pAppNode == null) {
          firstTimePortletAdded = true;
      }
      PortletType portlet =
          createPortlet(uri, id, name, displayName, title, shortTitle, desc, runDialog, false, createPortletEvents);
      if (portlet != null) {
          boolean createNavParam = false;
          // Here the expiration cache is only a marker set by createPortlet, not real cache
          // settings.
          if (portlet.getExpirationCache() != null) {
              //The expiration cache entry only marks the request for public navigational parameters
              createNavParam = true;
              // Cleared so that the marker is not written into the descriptor.
              portlet.setExpirationCache(null);
          }
          name = portlet.getPortletName().getValue();

          pAppNode = PortletAppNode.findOrCreateIn(project);
          PortletAppType pAppType = pAppNode.getPortletApp().getValue();

          // On a duplicate id it logs a warning and returns false without adding anything,
          // although findOrCreateIn above may already have created the node.
          PortletType currentPortlet = SearchUtil.findPortletById(pAppType, portlet.getId());
          if (currentPortlet != null) {
              sLogger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "PORTLET_WITH_ID_EXISTS", 
                           new Object[] { portlet.getId() });
              return false;
          }

          // The portlet must be in the list before configureForPortletBridge runs and before the
          // updated type is set back on the PortletApp.
          pAppType.getPortlet().add(portlet);
          pAppNode.configureForPortletBridge(project, portlet);
          PortletApp pApp = pAppNode.getPortletApp();
          pApp.setValue(pAppType);

          if (createNavParam) {
              //Create public navigational parameters
              ArrayList publishingEvents = EventUtil.getJspProducerEvents(jsp, true);
              EventUtil.createPortletPublishingEvents(publishingEvents, pApp, portlet);

              ArrayList<String> processingEvents = EventUtil.getJspConsumerEvents(jsp, true);
              EventUtil.createPortletProcessingEvents(processingEvents, pApp, portlet, null);
          }

          // The commit happens only if the descriptor file can be checked out; if it cannot, ret
          // stays false.
          if (CommonUtils.checkOutFile(pAppNode.getURL())) {
              pAppNode.commitPortletApp(pApp);
              ret = true;
          }

          // One-time application configuration for the bridge, done only after the first
          // successful commit into a project that had no portlet application.
          if (firstTimePortletAdded && ret) {
              Workspace workspace = Ide.getActiveWorkspace();
              ConfigurationContext configContext = new ConfigurationContext(workspace, project, 
                                                                            PortletBridgeConfigurator.SERVICE_ID);
              PortletAppConfig appConfig = new PortletAppConfig();
              appConfig.configureForFirstTime(configContext);
          }

      }
      return ret;
  }

  /**
   * Example: "faces/home.jspx" loses "faces" and becomes "/home.jspx", and "home.jspx" gets a
   * slash in front, giving "/home.jspx"; the result always starts with "/".
   */
  public static String getJspPortletDefaultPage(HtmlSourceNode jsp) {
      //Get jsp default page with leading /faces stripped out
      String path = jsp.getBrowseablePath();
      TaskFlowPortletizerAddin.debug("Portletize.getJspPortletDefaultPage:getBrowseablePath:" + path);
      if (path.startsWith("faces")) {
          path = path.substring("faces".length());
      }

      //Ensure a leading slash
      if (!path.startsWith("/")) {
          path = "/" + path;
      }

      return path;
  }

  /**
   * Reads web.xml for the Trinidad and ADF binding filters; a fragment always counts as needing
   * the binding listener. It appends one init parameter only when at least one listener applies
   * and adds nothing when neither applies. The Trinidad listener comes first, so Trinidad alone
   * gives just "...AdfFacesBridgeLifecycleListener" and both give the two names joined by a comma.
   */
  public static void setBridgeLifecycleListeners(PortletType portlet, boolean useFragment) throws JAXBException {
      TaskFlowPortletizerAddin.debug("Portletize.setBridgeLifecycleListeners:useFragment:" + useFragment);

      //Get Trinidad filter
      boolean hasTrinidadFilter = WebXmlUtil.findFilterInWebXml("org.apache.myfaces.trinidad.webapp.TrinidadFilter");

      //Get ADFBinding filter
      boolean hasADFBindingFilter = WebXmlUtil.findFilterInWebXml("oracle.adf.model.servlet.ADFBindingFilter");

      if (useFragment) {
          hasADFBindingFilter = true;
      }

      TaskFlowPortletizerAddin.debug("Portletize.setBridgeLifecycleListeners:hasTrinidadFilter:" + hasTrinidadFilter);
      TaskFlowPortletizerAddin.debug("Portletize.setBridgeLifecycleListeners:hasADFBindingFilter:" + 
                                     hasADFBindingFilter);

      if (hasTrinidadFilter || hasADFBindingFilter) {
          //<init-param>
          //  <param-name>oracle.portlet.bridge.adf.lifecycle.BridgeLifecycleListenerImplClasses</param-name>
          //  <param-value>
          //    oracle.adf.view.rich.portal.AdfFacesBridgeLifecycleListener,
          //    oracle.portlet.bridge.adf.lifecycle.ADFBindingBridgeLifecycleListenerImpl
          //  </param-value>
          //</init-param>

          //Create the lifeycle listener init parameter
          InitParamType initParam = PortletDevelopmentAddin.getObjectFactory().createInitParamType();

          //Init parameter name
          NameType nameObj = PortletDevelopmentAddin.getObjectFactory().createNameType();
          nameObj.setValue(LIFECYCLE_LISTENERS_PARAM);
          initParam.setName(nameObj);

          //Init parameter value
          String listeners = "";
          if (hasTrinidadFilter) {
              listeners = "oracle.adf.view.rich.portal.AdfFacesBridgeLifecycleListener";
          }

          if (hasADFBindingFilter) {
              // A comma is added only when the Trinidad listener is already in the value.
              if (listeners.length() > 0) {
                  listeners += ",";
              }

              listeners = listeners + "oracle.portlet.bridge.adf.lifecycle.ADFBindingBridgeLifecycleListenerImpl";
          }

          ValueType valueObj = PortletDevelopmentAddin.getObjectFactory().createValueType();
          valueObj.setValue(listeners);
          initParam.setValue(valueObj);
          TaskFlowPortletizerAddin.debug("Portletize.setBridgeLifecycleListeners:listeners:" + listeners);

          portlet.getInitParam().add(initParam);

      }
  }

  /**
   * Returns null when the dialog is cancelled. After a confirmed dialog, an empty entered name
   * keeps the given name, while display name, title, short title and description are taken from
   * the panel as entered. Without a dialog the arguments are used unchanged.
   */
  public static PortletType createPortlet(String uri, String id, String name, String displayName, String title,
                                          String shortTitle, String desc, boolean runDialog, boolean useFragment,
                                          boolean createPortletEvents) throws Exception {

        PortletType ret = null;
        boolean dialogRet = true;
        if (runDialog) {
            dialogRet = runDialog(name, displayName, title, shortTitle, desc);
            //Show dialog and get the values
            if (dialogRet) {
                String enteredName = mPanel.getPortletName();
                if (enteredName != null && enteredName.length() > 0) {
                    name = enteredName;
                }

                displayName = mPanel.getPortletDisplayName();
                title = mPanel.getPortletTitle();
                shortTitle = mPanel.getPortletShortTitle();
                desc = mPanel.getPortletDesc();
            }
        }

        if (dialogRet) {
            ObjectFactory objectFactory = new ObjectFactory();
            ret = objectFactory.createPortletType(uri, id, name, displayName, title, shortTitle, desc, useFragment);
            
            // This reduces to createPortletEvents or (runDialog and the panel's
            // navigation-parameter choice); short-circuiting means mPanel is read only when the
            // dialog was run in this call.
            if (createPortletEvents || (runDialog && ((createPortletEvents) || (mPanel.getCreateNavParams())))) {
              //Mark the portlet for creating public navigational parameters
              ExpirationCacheType obj = PortletDevelopmentAddin.getObjectFactory().createExpirationCacheType();
              ret.setExpirationCache(obj);
            }
        }

      return ret;
  }

  /**
   * Returns the value of the first init parameter named DEFAULT_PAGE_VIEW_PARAM that has a value,
   * skips entries without a name, and returns null for a null or empty list or when nothing
   * matches.
   */
  protected static String getPortletDefaultPage(PortletType portlet) {
    
      List params = portlet.getInitParam();

      if ((params == null) || (params.size() == 0)) {
          return null;
      }

      String ret = null;
      Iterator iter = params.iterator();
      while (iter.hasNext()) {
          InitParamType param = (InitParamType)iter.next();
          if (param.getName() == null)
              continue;
          
          if (DEFAULT_PAGE_VIEW_PARAM.equals(param.getName().getValue()) && 
              param.getValue() != null) {
              ret = param.getValue().getValue();
              break;
          }
      }
    
    return ret;
  }

  /**
   * Removes the portlet with the given id and commits only if the descriptor can be checked out.
   * It returns quietly when there is no portlet application or no match. Any exception is logged
   * and not rethrown, so callers cannot tell whether the removal happened.
   */
  public static void removePortlet(String uri, String id) {
      try {
          TaskFlowPortletizerAddin.debug("Portletizer.removePortlet:" + uri);
          TaskFlowPortletizerAddin.debug("Portletizer.removePortlet:" + id);

          PortletAppNode pAppNode = PortletAppNode.findIn(Ide.getActiveProject());
          if (pAppNode == null || pAppNode.getPortletApp() == null ||
              pAppNode.getPortletApp().getValue().getPortlet() == null) {
              return;
          }

          PortletApp pApp = pAppNode.getPortletApp();
          PortletAppType pAppType = pApp.getValue();

          List portlets = pAppType.getPortlet();
          PortletType portlet = SearchUtil.findPortletById(pAppType, id);
          if (portlet != null) {
              portlets.remove(portlet);
              if (CommonUtils.checkOutFile(pAppNode.getURL())) {
                  pAppNode.commitPortletApp(pApp);
              }
          }
      } catch (Exception e) {
          TaskFlowPortletizerAddin.log(e);
      }

  }


  /**
   * Returns the first portlet whose default page equals the given one exactly, so "/home.jspx"
   * does not match "home.jspx"; it returns null for null or empty input or when nothing matches.
   */
  protected static PortletType findPortletByDefaultPage(PortletAppType portletApp, String defaultPage) {
    
    if ((defaultPage == null) || (defaultPage.length() == 0)) {
      return null;
    }

      PortletType ret = null;
      List portlets = portletApp.getPortlet();
      Iterator iter = portlets.iterator();
      while (iter.hasNext()) {
          PortletType portlet = (PortletType)iter.next();
          String portletDefaultPage = getPortletDefaultPage(portlet);
          if (defaultPage.equals(portletDefaultPage)) {
              ret = portlet;
              break;
          }
      }
      return ret;
  }

  /**
   * Rebuilds the portlet's event entries from the JSP's current producers and consumers and
   * commits, without checking out the descriptor as portletize does first. A failure is logged at
   * INFO with the portlet id and rethrown.
   */
  public static void updatePortletEntry(HtmlSourceNode jsp, PortletAppNode pAppNode, PortletApp portletApp, 
                                        PortletType portlet) throws Exception {
        String METHOD_NAME = "updatePortletEntry";
        try {
          // Calling removeAll with the list itself empties it, so all publishing events,
          // processing events and public render parameters are dropped before they are rebuilt.
          portlet.getSupportedPublishingEvent().removeAll (portlet.getSupportedPublishingEvent());
          portlet.getSupportedProcessingEvent().removeAll(portlet.getSupportedProcessingEvent());
          portlet.getSupportedPublicRenderParameter().removeAll(portlet.getSupportedPublicRenderParameter());

          //Create public navigational parameters
          ArrayList publishingEvents = EventUtil.getJspProducerEvents(jsp, true);
          EventUtil.createPortletPublishingEvents(publishingEvents, portletApp, portlet);

          ArrayList<String> processingEvents = EventUtil.getJspConsumerEvents(jsp, true);
          EventUtil.createPortletProcessingEvents(processingEvents , portletApp, portlet, null);


          pAppNode.commitPortletApp(portletApp);
        }
    catch (Exception e) {
          sLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "ERROR_UPDATE_PORTLET", 
                       new Object[] { portlet.getId() }, e);
          throw e;
      }
    
  }
}

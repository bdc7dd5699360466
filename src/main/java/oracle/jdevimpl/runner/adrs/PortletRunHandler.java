package oracle.jdevimpl.runner.adrs;

import java.awt.Image;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.jar.Attributes;
import java.util.logging.Level;

import javax.swing.ImageIcon;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.ide.security.AdfSecurityException;
import oracle.adfdt.model.ide.security.AdfSecurityUtil;
import oracle.adfdtinternal.model.portlet.portletize.resource.PortletBridgeBundle;
import oracle.adfdtinternal.model.portlet.portletize.ui.ParameterPanel;
import oracle.adfdtinternal.model.portlet.portletize.util.Util;
import oracle.bali.ewt.dialog.DialogHeader;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.model.Node;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.runner.RunProcess;
import oracle.jdeveloper.adrs.Adrs;
import oracle.jdeveloper.runner.RunningProcess;
import oracle.jdevimpl.runner.debug.DebuggingProcess;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletType;

/**
 * Drives one portlet test. It prepares the IDE context and a run node, optionally asks for
 * parameter values, registers a one-shot ADRS listener and then starts a run or debug process.
 */
public class PortletRunHandler
{

  // ----------------------------------------------------------------------------
  // Constants
  // ----------------------------------------------------------------------------
  private static final String CLASS_NAME =
    PortletRunHandler.class.getName();

  // Resource bundle handle
  private static final ResourceBundle sBridgeBundle =
    ResourceBundle.getBundle(PortletBridgeBundle.class.getName());

  // Constants used to coordinate the Test Portlet operation.

  /**
   * Identifier used in the IDE context to indicate that a process is testing a portlet.
   */
  public final static String PORTLET_TEST_PROCESS_ATTR = "true";

  /**
   * Identifier used to indicate that a run process is to be used to test an ADRS portlet.
   */
  public final static String PORTLET_RUN_INFO_ATTR = "PortletRunInfo";

  /**
   * Constant used to specify the Portlet Producer application's context root.
   */
  public final static String PORTLET_PRODUCER_CONTEXT_ROOT =
    "portletBridgeTester-Portlets-context-root";

  /**
   * Constant used to specify the ADRS server name.
   */
  public final static String ADRS_SERVER_NAME = "IntegratedWebLogicServer";

  /**
   * Default server name
   */
  public final static String DEFAULT_SERVER_NAME = "DefaultServer";

  /**
   * Constant used to specify the portlet consumer test application ID.
   */
  public final static String PORTLET_CONSUMER_TEST_APP_NAME = "portletBridgeTester";

  /**
   * Key name used in the IDE context to store the application's ID.
   */
  public final static String PORTLET_APPLICATION_ID = "portletApplicationId";

  /**
   * Constant used to identify the entry within the IDE context hash-table
   * which holds the selected node within the application's navigator pane.
   */
  public final static String KEY_CONTEXT_NODE = "Context.NODE";

  /**
   * Protocol identifier for the portlet run URL.
   */
  public final static String PORTLET_RUN_URL_PROTOCOL = "ide.portlet";

  /**
   * Protocol suffix for the portlet run URL.
   */
  public final static String PORTLET_RUN_URL_SUFFIX = "/PortletRunNode";

  // Supported run modes.
  public final static int SERVER_MODE_RUN = 1;
  /**
   * Any server mode other than SERVER_MODE_DEBUG is treated as a plain run by executeTestPortlet.
   */
  public final static int SERVER_MODE_DEBUG = 2;

  /**
   * Creates a handler for testing the given portlet.
   */
  public PortletRunHandler(Context context, Object selectedNode, String viewId, PortletType portlet, Attributes inputParams, int serverMode)
  {
    // Nothing is validated here. executeTestPortlet dereferences the context, so it must be
    // non-null by then.
    super();

    // Store the initialization parameters.
    mContext = context;
    mSelectedNode = selectedNode;
    mViewId = viewId;
    mPortlet = portlet;
    mInputParams = inputParams;
    mServerMode = serverMode;
  }

  // ----------------------------------------------------------------------------
  // Public Methods
  // ----------------------------------------------------------------------------
  /**
   * Executes the run process required to test the selected portlet.
   */
  public void executeTestPortlet()
  {
    // Identify the current method.
    final String METHOD_NAME = "executeTestPortlet";

    // Run and Debug processes required to deploy the Portlet Producer application containing the
    // portlet and run the Portlet Consumer test application.
    RunningProcess runningProcess = null;
    DebuggingProcess debuggingProcess = null;

    // The isFinest guard avoids building the argument array when finest logging is off.
    if (sLogger.isFinest())
      sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                   "Starting process to test portlet [{0}]", new Object[]
                   { mPortlet.getId() });

    // Construct the object used to maintain information about the portlet run.
    PortletAdrsRun portletRun = new PortletAdrsRun(mSelectedNode, mViewId, mPortlet);

    // Sets keys/properties in the IDE context for conditional used by the run/debug
    // process.
    mContext.setProperty(RunProcess.RUN_PROCESS_DO_NOT_CONSIDER_DEFAULT, Boolean.TRUE);
    // Both flags are set on mContext before either process is constructed from it.
    mContext.setProperty(RunProcess.RUN_PROCESS_USE_NODE_FROM_CONTEXT, Boolean.TRUE);
    if (mServerMode == SERVER_MODE_DEBUG)
    {
      if (sLogger.isFinest())
        sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                     "Starting debugging process");
      // Construct the test run debugging process.
      debuggingProcess = new DebuggingProcess(mContext);
    }
    else
    {
      if (sLogger.isFinest())
        sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                     "Starting running process");
      // Construct the test run process.
      runningProcess = new RunningProcess(mContext);
    }

    // Construct run node for the run URL identification.
    URL url = null;
    // The original selected node must be read here, before the KEY_CONTEXT_NODE entry is replaced
    // by the run node further down.
    Object currentNode = mContext.getProperty(KEY_CONTEXT_NODE);
    if (currentNode instanceof Node)
    {
      // Construct the Node instance.
      Node node = (Node) currentNode;

      // Retrieve the original URL.
      url = node.getURL();
    }
    // Take the directory of the original URL and append the portlet run suffix as the path.
    String path = url.getPath();
    // Keeps the directory and swaps the file name, e.g. "/app/public_html/page.jspx" becomes
    // "/app/public_html", then "/app/public_html/PortletRunNode". The URL taken above must be set,
    // because its path is read unconditionally.
    path = path.substring(0, path.lastIndexOf("/"));
    path += PORTLET_RUN_URL_SUFFIX;

    // Construct a run node for the run URL identification.
    PortletRunNode runNode = new PortletRunNode(currentNode);
    URL runNodeUrl = URLFactory.newURL(path);
    // Wrapping the path under the "ide.portlet" protocol gives the run node a URL whose protocol
    // differs from the source node's.
    runNodeUrl = URLFactory.newIdeURL(PORTLET_RUN_URL_PROTOCOL, runNodeUrl);
    runNode.setURL(runNodeUrl);
    
    // Determine if the application is secured by ADF Security or not. 
    Workspace wk = mContext.getWorkspace();    
    // This stays false when the security check throws. The warning is logged and the test
    // continues as an unsecured application.
    boolean isSecureApp = false;
    try {
        isSecureApp = AdfSecurityUtil.isSecurityEnabled(wk);    
        if (sLogger.isFinest()) {
            sLogger.log(Level.FINEST, "isSecureApp = [{0}] for workspace = [{1}]", 
                                       new Object[]{isSecureApp, wk.toString()});
        }
    } catch (AdfSecurityException e) {
        // warning msg
        sLogger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, 
                     "ERROR_CANNOT_DETERMINE_ADF_SEC", new Object[]{wk.getShortLabel()}, e);
    }
    portletRun.setIsSecureApp(isSecureApp);
    
    // Set the run node instance as the run context.
    mContext.setProperty(KEY_CONTEXT_NODE, runNode);

    // Set the portlet test process attribute.
    mContext.setProperty(PORTLET_TEST_PROCESS_ATTR, PORTLET_TEST_PROCESS_ATTR);

    // Add portlet run information to the IDE context.
    mContext.setProperty(PORTLET_RUN_INFO_ATTR, portletRun);

    // Retrieve the application ID.
    String appId = getApplicationId(wk);
    // Set the application ID in the context
    mContext.setProperty(PORTLET_APPLICATION_ID, appId);

    // Initialize the portlet parameters
    boolean paramsInit = initPortletParameters();
    // False only when the user cancelled the parameters dialog. The context properties set above
    // remain, and no listener is registered or process started.
    if (! paramsInit)
    {
      // the user cancelled the test operation from the parameters dialog
      // we just return
      return;
    }

    // Set the portlet parameters in the portlet run object
    portletRun.setPortletParameters(mPortletParams);

    // Register the ADRS lifecycle listener for the portlet test.
    Adrs adrs = Adrs.getAdrs();
    // Without ADRS the process is still started, but no listener will react to the server start.
    if (adrs != null)
    {
      // A new listener is added for each test. It removes itself on the first server start it
      // sees.
      adrs.addLifecycleListener(new PortletTestLifecycleListener());
    }
    else
    {
      sLogger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "ADRS_NOT_FOUND");
    }

    // Run/Debug Portlet application containing the portlet to be tested.
    if (mServerMode == SERVER_MODE_DEBUG)
    {
      // debuggingProcess was created in the matching branch above, and mServerMode has not changed
      // since then.
      debuggingProcess.start();
    }
    else
    {
      runningProcess.start();
    }
  }

  // ----------------------------------------------------------------------------
  // Private Methods
  // ----------------------------------------------------------------------------
  /**
   * Extracts the portlet application name from the specified workspace name.
   *
   * @param workspace the workspace whose short label ends with ".jws"
   * @return the workspace short label without the ".jws" extension
   */
  private String getApplicationId(Workspace workspace)
  {
    // Identify the current method.
    final String METHOD_NAME = "getApplicationId";

    // Retrieve workspace name.
    String shortLabel = workspace.getShortLabel();

    // Extract the application name from the workspace.
    String appId = shortLabel.substring(0, shortLabel.lastIndexOf(".jws"));

    if (sLogger.isFinest())
      sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Application ID = [{0}]", new Object[]
        { appId });

    // For a short label "MyApp.jws" this returns "MyApp". The label must contain ".jws", otherwise
    // lastIndexOf gives -1 and substring throws StringIndexOutOfBoundsException.
    return appId;
  }

  /**
   * Initialize the portlet parameters from the portlet run properties.
   */
  private boolean  initPortletParameters()
  {
    // Identify the current method.
    final String METHOD_NAME = "initPortletParameters";

    // With no input attributes, no dialog is shown, mPortletParams stays null and null is passed
    // on to the portlet run.
    if (mInputParams == null || mInputParams.size() == 0)
    {
      if (sLogger.isFinest())
        sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                     "There are no portlet parameters");
      return true;
    }

    // The capacity of 5 is only a sizing hint; the list grows as needed.
    List<PortletParameter> params = new ArrayList<PortletParameter>(5);

    // iterate on the attributes and create the params
    Iterator iter = mInputParams.keySet().iterator();
    while (iter.hasNext())
    {
      Object paramName = iter.next();

      // The keys of an Attributes map are Attributes.Name objects; toString yields the attribute
      // name.
      String paramNameStr = paramName.toString();

      // Empty names are skipped, so the list can end up empty even when attributes exist.
      if (paramNameStr != null && paramNameStr.length() > 0)
      {
        // Values start as null; the user supplies them in the dialog.
        PortletParameter portletParam = new PortletParameter(paramNameStr, null);
        params.add(portletParam);
      }
    } // end while

    // for null or zero params do nothing and return
    if (params.size() == 0) return true;

    // create the parameter panel and the dialog
    ParameterPanel paramPanel = new ParameterPanel(params, mSelectedNode, mContext);

    // Create the dialog header icon and assign it to the parameter panel
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    // The icon is resolved through the thread context class loader, so the resource must be
    // visible to that loader.
    ImageIcon imgIcon = new ImageIcon(loader.getResource("oracle/adfdtinternal/model/portlet/portletize/resource/portletize.png"));
    Image img = imgIcon.getImage();
    DialogHeader header = new DialogHeader(sBridgeBundle.getString("PARAMETERS_PANEL_TITLE"), img);
    OnePageWizardDialogFactory.setDialogHeader(paramPanel, header);

    // create the JEWT dialog
    JEWTDialog paramDialog = OnePageWizardDialogFactory.createJEWTDialog(paramPanel,
                                                                         paramPanel, sBridgeBundle.getString("PORTLET_PARAMETERS"),
                                                                         3);
    paramDialog.setResizable(true);

    // run the dialog
    boolean run = WizardLauncher.runDialog(paramDialog);
    // True only when the user confirmed the dialog.
    if (run)
    {
      // The confirmed list comes from the panel and replaces any earlier value.
      mPortletParams = paramPanel.getParameters();
      if (sLogger.isFinest())
      {
        if (mPortletParams == null || mPortletParams.size() == 0)
        {
          sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                       "There are no portlet parameters");
        }
        else
        {
          for (PortletParameter p : mPortletParams)
          {
            sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                         "Portlet parameter, name = [{0}], value = [{1}]", new Object[]
                         { p.getName(), p.getValue() });
          }
        }
      }
      return true;
    }
    else
    {
      if (sLogger.isFinest())
        sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                     "Portlet test operation cancelled by the user on the parameters dialog");
      return false;
    }
  } // end initPortletParameters

  // ----------------------------------------------------------------------------
  // Protected Class Variables
  // ----------------------------------------------------------------------------
  /** Handle used to log all messages */
  private static ADFLogger sLogger = Util.getADFLogger();

  // ----------------------------------------------------------------------------
  // Private Instance Variables
  // ----------------------------------------------------------------------------
  /** The IDE run context */
  private Context mContext = null;

  /** The Selected node for the run */
  private Object mSelectedNode = null;

  /** The view ID for the portlet page */
  private String mViewId = null;

  /** The handle to the selected portlet */
  private PortletType mPortlet = null;

  /** The list of portlet parameters */
  private List<PortletParameter> mPortletParams = null;

  /** The portlet input parameters */
  private Attributes mInputParams = null;

  /** The mode in which the server is started: SERVER_MODE_RUN or SERVER_MODE_DEBUG */
  private int mServerMode = SERVER_MODE_RUN;

} // end class PortletRunHandler

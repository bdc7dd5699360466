/*
 * Dispatches IDE menu commands that manage, create, remove, update, run and debug portlet entries
 * for task flows and JSP/XHTML pages. handleEvent maps each command ID to a handler, and each
 * handler branches on the selected element: AdfcConfigNode goes to TaskFlowPortletizer, while
 * JspSourceNode and XHtmlSourceNode go to Portletizer. The manage, remove and create paths first
 * call checkValidToPortletize, whose exceptions land in the handler's catch block and are shown to
 * the user as an error dialog. The manage dialog and its panel are held in static fields shared by
 * every instance. Portlet ids for unbounded task flows come from getUnboundedTaskflowPortletId,
 * which the update, test and lookup code all use.
 */
package oracle.adfdtinternal.model.portlet.portletize.appnav;

import java.awt.Image;
import java.text.MessageFormat;
import java.util.List;
import java.util.ResourceBundle;
import java.util.jar.Attributes;
import java.util.logging.Level;

import javax.swing.ImageIcon;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdtinternal.model.portlet.portletize.PortletBridgeConstants;
import oracle.adfdtinternal.model.portlet.portletize.Portletizer;
import oracle.adfdtinternal.model.portlet.portletize.TaskFlowPortletizer;
import oracle.adfdtinternal.model.portlet.portletize.TaskFlowWrapper;
import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.adfdtinternal.model.portlet.portletize.config.PortletBridgeConfigurator;
import oracle.adfdtinternal.model.portlet.portletize.config.TaskflowConfigurator;
import oracle.adfdtinternal.model.portlet.portletize.portletapp.SearchUtil;
import oracle.adfdtinternal.model.portlet.portletize.resource.PortletBridgeBundle;
import oracle.adfdtinternal.model.portlet.portletize.ui.TaskFlowPortletizerPanel;
import oracle.adfdtinternal.model.portlet.portletize.ui.UnboundedTaskFlowViews;
import oracle.adfdtinternal.model.portlet.portletize.util.PortletUtil;
import oracle.adfdtinternal.model.portlet.portletize.util.Util;
import oracle.adfdtinternal.model.portlet.portletize.util.WebXmlUtil;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.PortletAppNode;
import oracle.bali.ewt.dialog.DialogHeader;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdevimpl.runner.adrs.PortletRunHandler;
import oracle.jdevimpl.webapp.html.HtmlSourceNode;
import oracle.jdevimpl.webapp.html.XHtmlSourceNode;
import oracle.webcenter.dt.config.ConfigurationContext;
import oracle.webcenter.dt.config.WebCenterConfigurator;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletApp;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletType;

/**
 * Controller class for Portlet Bridge menu operations.
 */
public class PortletBridgeMenuController implements Controller {
    /**
     * Passed as the source class to every logp call, so log records name this controller.
     */
    private static final String CLASS_NAME = PortletBridgeMenuController.class.getName();

    /* Portlet Bridge Menu Command IDs */
    public static final int CMD_ID_MANAGE_TASKFLOW_PORTLET =
        Ide.findOrCreateCmdID("MANAGE_TASKFLOW_PORTLET_" + PortletBridgeMenuController.class.getName());
    /**
     * Like the manage ID above, each command ID comes from Ide.findOrCreateCmdID with a distinct
     * prefix plus the class name, so the same name resolves to the same ID for the menu
     * definitions and for handleEvent's comparisons.
     */
    public static final int CMD_ID_CREATE_PORTLET =
        Ide.findOrCreateCmdID("CREATE_PORTLET_" + PortletBridgeMenuController.class.getName());
    public static final int CMD_ID_REMOVE_PORTLET =
        Ide.findOrCreateCmdID("REMOVE_PORTLET_" + PortletBridgeMenuController.class.getName());
    public static final int CMD_ID_UPDATE_PORTLET =
        Ide.findOrCreateCmdID("UPDATE_PORTLET_" + PortletBridgeMenuController.class.getName());
    public static final int CMD_ID_RUN_PORTLET =
        Ide.findOrCreateCmdID("RUN_PORTLET_" + PortletBridgeMenuController.class.getName());
    /**
     * Shares handleTestPortlet with the run command; that handler reads this ID again to choose
     * the debug server mode.
     */
    public static final int CMD_ID_DEBUG_PORTLET =
        Ide.findOrCreateCmdID("DEBUG_PORTLET_" + PortletBridgeMenuController.class.getName());

    /**
     * Key passed to MessageDialog.optionalConfirm in createPortletEntry, which identifies the
     * consume-portlet warning the user may turn off.
     */
    public static final String ALERT_KEY_CONSUME_PORTLET = "WC_PORTLET_BRIDGE_CONSUME_PORTLET";
    /**
     * Supplies every dialog title and message; entries such as PORTLETIZE_CREATE_FAIL and
     * PORTLETIZE_UPDATE_FAILED are used as MessageFormat patterns and filled with the portlet id
     * or exception text.
     */
    private static final ResourceBundle sBridgeBundle =
        ResourceBundle.getBundle(PortletBridgeBundle.class.getName());
    /**
     * Shared logger; FINEST calls are guarded by isFinest so their argument arrays are built only
     * when that level is on.
     */
    private static ADFLogger sLogger = Util.getADFLogger();

    /* Portletize dialog components */
    private static JEWTDialog mDialog = null;
    /**
     * Both dialog fields are static and are replaced on each manage-portlets run, so the latest
     * dialog and panel are shared by all instances of the controller.
     */
    private static TaskFlowPortletizerPanel mPanel = null;

    /**
     * Set by createPortletEntry to record which branch created the entry; only the task flow value
     * triggers the extra TaskflowConfigurator step.
     */
    private static final String PORTLET_BRIDGE_TASKFLOW = "taskflow";
    private static final String PORTLET_BRIDGE_JSPX = "jspx";

    /**
     * Core controller Method, which dispatches Menu selection events to appropriate methods
     * @param action
     * @param context
     * @return handleEvent status as boolean.
     */
    public boolean handleEvent(IdeAction action, Context context) {
        final String METHOD_NAME = "handleEvent";

            // The command ID is the only thing used to route; the context is passed through
            // unchanged.
            final int cmdId = action.getCommandId();

            // Guarded so that the boxed ID and the argument array are created only when FINEST
            // logging is enabled.
            if (sLogger.isFinest()) {
                sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Command ID = [{0}]",
                             new Object[] { cmdId });
            }

            // Run and debug share one handler. Any other ID returns false.
            if (cmdId == CMD_ID_MANAGE_TASKFLOW_PORTLET) {
                handleManagePortlets(action, context);
                return true;
            } else if (cmdId == CMD_ID_CREATE_PORTLET) {
                handleCreatePortlet(action, context);
                return true;
            } else if (cmdId == CMD_ID_REMOVE_PORTLET) {
                handleRemovePortlet(action, context);
                return true;
            } else if (cmdId == CMD_ID_UPDATE_PORTLET) {
                handleUpdatePortlet(action, context);
                return true;
            } else if (cmdId == CMD_ID_RUN_PORTLET || cmdId == CMD_ID_DEBUG_PORTLET) {
                handleTestPortlet(action, context);
                return true;
            }


        // An ID this controller does not own falls through to false, reporting the event as not
        // handled here.
        return false;
    }

    /**
     * handler for managing portlet entries.
     * @param action action instance for the current operation.
     * @param actCtx Context for current operation.
     * @return true on successful completion.
     */
    public boolean handleManagePortlets(IdeAction action, Context actCtx) {
        // Used only as the method name in the log record written by the catch block.
        final String METHOD_NAME = "handleManagePortlets";
            final int cmdId = action.getCommandId();
            try {

                // The method is public, so it re-checks the command ID; any other ID does nothing
                // and still returns true.
                if (cmdId == CMD_ID_MANAGE_TASKFLOW_PORTLET) {

                    Project prj = Ide.getActiveProject();
                    // With no active project nothing is shown and the method still returns true.
                    if (prj != null) {

                        // A project without task flows gets an information dialog and returns
                        // before the prerequisite checks, so a missing portlet.xml is not reported
                        // in that case.
                        boolean prjWithTaskFlow = TaskFlowPortletizer.containTaskFlow(prj);
                        //return if this project has no task flow.
                        if (!prjWithTaskFlow) {
                            final String msgTitle =
                                sBridgeBundle.getString("PORTLETIZE_MANAGE_DIALOG_TITLE");
                            final String msg =
                                sBridgeBundle.getString("PORTLETIZE_NO_TASKFLOW");
                            MessageDialog.information(Ide.getMainWindow(), msg, msgTitle, null);
                            return true;
                        }

                        //Check that all prerequisites are correct.
                        checkValidToPortletize();

                        //Construct JEWT dialog for portletize dialog
                        final String title = sBridgeBundle.getString("PORTLETIZE_MANAGE_DIALOG_TITLE");
                        // A new panel is built on each run and stored in the static field,
                        // replacing the one from the previous run.
                        mPanel = new TaskFlowPortletizerPanel();
                        HelpUtils.setHelpID(mPanel, "f1_pbridge_manageentriesfortf_html");
                        final String desc =
                            sBridgeBundle.getString("PORTLETIZE_MANAGE_DIALOG_DESC");
                        final ImageIcon icon =
                            new ImageIcon(TaskFlowPortletizerAddin.class.getResource(PortletBridgeConstants.ICON_PORTLETIZE_DIALOG));
                        final Image img = icon.getImage();
                        final DialogHeader header = new DialogHeader(desc, img);
                        OnePageWizardDialogFactory.setDialogHeader(mPanel, header);
                        // The panel serves as both arguments to the factory, and the dialog is
                        // kept in the static field that WizardLauncher runs below.
                        mDialog =
                                OnePageWizardDialogFactory.createJEWTDialog(mPanel, mPanel, title, 7);

                        //initialize panel to update views as per selected project.
                        mPanel.init(prj);
                        // Read after init loads the project and before the dialog opens; it is
                        // passed to portletize together with the selection read after OK.
                        final List existingPortlets = mPanel.getSelected();
                        //launch dialog.
                        final boolean dialogRet = WizardLauncher.runDialog(mDialog);
                        //Handle OK case
                        if (dialogRet) {
                            //get the selected view to portletize
                            final List selected = mPanel.getSelected();
                            final boolean createNavParams = mPanel.getCreateNavParams();
                            // Applies the final selection to the project, using the earlier list
                            // and the navigation-parameter flag from the panel.
                            TaskFlowPortletizer.portletize(prj, selected, createNavParams, existingPortlets);
                            final String msgTitle =
                                sBridgeBundle.getString("PORTLETIZE_MANAGE_DIALOG_TITLE");
                            final String msg =
                                sBridgeBundle.getString("PORTLETIZED_TASKFLOW_LIST_UPDATE_SUCCESS");
                            MessageDialog.information(Ide.getMainWindow(), msg, msgTitle, null);
                            // The updated portlet.xml is opened only after the success message has
                            // been dismissed.
                            openPortletXml();
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception, including a failed prerequisite check, is logged at INFO and then
                // shown with its localized message in the update-failed text.
                sLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "ERROR_DISPLAY_MANAGE_PORTLETS",
                             e);
                String msg =
                    MessageFormat.format(sBridgeBundle.getString("PORTLETIZED_TASKFLOW_LIST_UPDATE_FAILED"),
                            e.getLocalizedMessage());
                MessageDialog.error(Ide.getMainWindow(), msg,
                                    sBridgeBundle.getString("PORTLETIZE_MANAGE_DIALOG_TITLE"), null);
            }

        // Returns true on every path, including cancel and failure; callers cannot tell the
        // outcomes apart.
        return true;

    }

    /**
     * Method for displaying portlet.xml
     */
    public static void openPortletXml() {
        //open portlet.xml into jdev editor.
        PortletAppNode pAppNode = PortletAppNode.findIn(Ide.getActiveProject());
        // With no portlet app node in the active project the call silently does nothing.
        if (pAppNode != null) {
            // A fresh IDE context whose selection is the portlet app node is what
            // OpenEditorOptions uses to choose the file to open.
            Context context = Context.newIdeContext();
            context.setSelection(new Element[] { pAppNode });
            OpenEditorOptions opts = new OpenEditorOptions(context);
            EditorManager.getEditorManager().openEditor(opts);
        }
    }

    /**
     * Handler for creating portlet entry for provided element.
     * @param action action instance for the current operation.
     * @param ctx Context for current operation.
     * @return true on successful completion.
     */
    public boolean handleCreatePortlet(IdeAction action, Context ctx) {
        final String METHOD_NAME = "handleCreatePortlet";
        //create Portlet entry
        return createPortletEntry(ctx, null, true, false);

    }

    /**
     * Runs three checks on the active project in order: portlet.xml, oraclePortletApp.xml, then
     * web.xml; an exception from any check stops the remaining ones and propagates to the caller's
     * catch block.
     */
    public static void checkValidToPortletize() throws Exception {

        Project prj = Ide.getActiveProject();
        //Check portlet.xml availability
        PortletUtil.checkPortletXmlValid(prj);

        //Check oraclePortletApp.xml availability
        PortletUtil.checkOraclePortletXmlValid(prj);

        //check web.xml validity
        WebXmlUtil.checkWebXmlValid(prj);
    }

    /**
     * Handler for removing portlet entry for provided element.
     * @param action action instance for the current operation.
     * @param actCtx Context for current operation.
     * @return true on successful completion.
     */
    public boolean handleRemovePortlet(IdeAction action, Context actCtx) {
        final String METHOD_NAME = "handleRemovePortlet";
        final int cmdId = action.getCommandId();
        // The element selected in the context decides which removal path runs.
        final Element element = actCtx.getElement();

        try {

            //Check that all prerequisites are correct.
            checkValidToPortletize();

            boolean removed = false;

            // Only the task flow path can report false without an exception; in that case no
            // message is shown.
            if (element instanceof AdfcConfigNode) {

                removed = TaskFlowPortletizer.removeTaskFlowPortlet((AdfcConfigNode)element);

            } else if ((element instanceof JspSourceNode) ||
                       (element instanceof XHtmlSourceNode)) {
                // deportletize returns nothing, so this path counts as removed unless it throws.
                Portletizer.deportletize(actCtx.getProject(), (HtmlSourceNode)element);
                removed = true;
            }

            // An element of any other type leaves removed false and the method ends silently.
            if(removed) {
                //show success message on successful operation.
                String title =
                    sBridgeBundle.getString("PORTLETIZE_REMOVE_PORTLET_TITLE");
                String msg = sBridgeBundle.getString("PORTLETIZE_REMOVE_SUCCESS");
                MessageDialog.information(Ide.getMainWindow(), msg, title, null);
            }
        } catch (Exception e) {
            sLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "ERROR_REMOVE_PORTLET",
                         e);
                // Unlike the create path, the failure text is built by concatenating the bundle
                // string with the exception message rather than by MessageFormat.
                String msg = sBridgeBundle.getString("PORTLETIZE_REMOVE_FAIL");
            MessageDialog.error(Ide.getMainWindow(), msg + e.getLocalizedMessage(),
                                sBridgeBundle.getString("PORTLETIZE_REMOVE_PORTLET_TITLE"),
                                null);

        }
        // Returns true whether or not anything was removed.
        return true;
    }

    /**
     * Handler for updating portlet entry for provided element.
     * @param action action instance for the current operation.
     * @param actCtx Context for current operation.
     * @return true on successful completion.
     */
    public boolean handleUpdatePortlet(IdeAction action, Context actCtx) {
        final String METHOD_NAME = "handleUpdatePortlet";
        Element element = actCtx.getElement();
        boolean portletUpdated = false;
        String selectedViewId = null;
        PortletType portlet = null;
        Exception lastException = null;
        Project project = actCtx.getProject();
        // The portlet app node and model are fetched once, outside the try, and handed to
        // whichever update path runs.
        PortletAppNode pAppNode = PortletUtil.getPortletAppNode(project);
        PortletApp portletApp = PortletUtil.getPortletApp(project);

        try {
            if (element instanceof AdfcConfigNode) {

                AdfcConfigNode adfcNode = (AdfcConfigNode)element;
                // A task flow context menu targets a single task flow, so only the first wrapper
                // is used.
                List taskflows = TaskFlowPortletizer.getTaskFlows(element);
                if ((taskflows!= null) && (taskflows.size() > 0) ) {
                    //Each taskflow context menu will have only one selected taskflow
                    TaskFlowWrapper taskflow = (TaskFlowWrapper)taskflows.get(0);

                    boolean bounded = taskflow.isBounded();
                    // A bounded task flow has a single portlet whose id comes straight from the
                    // wrapper.
                    if (bounded) {
                        portlet = 
                                SearchUtil.findPortletById(portletApp.getValue(), 
                                                           taskflow.getPortletId());
                    } else {
                        // For an unbounded task flow, only views that already have portlet entries
                        // are offered; if there are none, no dialog appears and the view id stays
                        // null.
                        List<String> viewIds = SearchUtil.findUnboundedTaskflowPortlets(portletApp, taskflow);
                        if (viewIds.size() > 0) {
                            //show view id selection dialog for unbounded taskflow.
                            UnboundedTaskFlowViews unboundedTaskflowViews = new UnboundedTaskFlowViews(UnboundedTaskFlowViews.VIEW_MODE_UPDATE_PORTLET);
                            final JEWTDialog dialog = unboundedTaskflowViews.getDialog();
                            unboundedTaskflowViews.updateModel(viewIds);
                            boolean dialogRet = WizardLauncher.runDialog(dialog);

                            if (dialogRet) {
                                selectedViewId = unboundedTaskflowViews.getSelectedViewId();
                            } else {
                                if(sLogger.isFinest()) {
                                   sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Portlet update operation cancelled by the user on the view selection dialog");
                                }
                                // Cancelling the view dialog ends the update with no message and
                                // returns true, unlike the normal result, which is portletUpdated.
                                return true;
                            }
                        }
                        
                        // The portlet is looked up by the composed task flow and view id, so each
                        // portletized view of an unbounded flow has its own entry.
                        final String unboundedPortletId = getUnboundedTaskflowPortletId(taskflow, selectedViewId);
                        portlet = SearchUtil.findPortletById(portletApp.getValue(), 
                                                            unboundedPortletId);
                    }

                    // The inner try keeps the cause in lastException so the failure dialog below
                    // can name both the portlet and the cause.
                    try {                           
                        TaskFlowPortletizer.updatePortletEntry(taskflow, selectedViewId,  pAppNode, portletApp, portlet, adfcNode);
                        portletUpdated = true;
                    } catch (Exception e) {
                        portletUpdated = false;
                        lastException = e;
                    }                    
                }
            } else if ((element instanceof JspSourceNode) ||
                       (element instanceof XHtmlSourceNode)) {
                // For pages, the existing portlet is found from the page node within the project.
                portlet = SearchUtil.getPortletForJsp((HtmlSourceNode)element, project);
                try {
                    Portletizer.updatePortletEntry((HtmlSourceNode)element,  
                                                                         pAppNode,
                                                                         portletApp, portlet);                
                    portletUpdated = true;
                } catch (Exception e) {
                    portletUpdated = false;
					lastException = e;
                }
            } 

            // For an element of any other type, portletUpdated stays false and lastException stays
            // null, so the failure dialog is shown with empty values.
            String title = sBridgeBundle.getString("PORTLETIZE_UPDATE_PORTLET_TITLE");
            if (portletUpdated) {
                //show success message
                String msg =
                    MessageFormat.format(sBridgeBundle.getString("PORTLETIZE_UPDATE_SUCCESS"),
                                         ((portlet != null) ? portlet.getId() : ""));
                MessageDialog.information(Ide.getMainWindow(), msg, title, null);
            } else {
                 //show failure message
                 String msg =
                    MessageFormat.format(sBridgeBundle.getString("PORTLETIZE_UPDATE_FAILED"),
                                        ((portlet != null) ? portlet.getId() : ""),
                                        ((lastException != null) ? lastException.getLocalizedMessage() : ""));
                     MessageDialog.error(Ide.getMainWindow(), msg,
                     title, null);                
            }
        } catch (Exception e) {
            // Reached only by exceptions outside the inner try blocks, such as those from the
            // lookups or the view dialog.
            sLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "ERROR_UPDATE_PORTLET", e);       
            final String msg = sBridgeBundle.getString("ERROR_UPDATE_PORTLET");
            MessageDialog.error(Ide.getMainWindow(), msg + e.getLocalizedMessage(),
                                 sBridgeBundle.getString("PORTLETIZE_UPDATE_PORTLET_TITLE"),
                                 null);
        }

        // Unlike the other handlers, this returns whether the update call actually completed.
        return portletUpdated;
    }

    /**
     * Handler for running or debugging the portlet of the provided element. The portlet entry is
     * created when missing, or else updated, before the test run starts.
     * @param action action instance for the current operation.
     * @param actCtx Context for current operation.
     * @return true on successful completion.
     */
    public boolean handleTestPortlet(IdeAction action, Context actCtx) {
        final String METHOD_NAME = "handleTestPortlet";
        final String title = sBridgeBundle.getString("PORTLETIZE_TEST_PORTLET_TITLE");
        // The element decides the path; node starts as the element and is replaced by the task
        // flow wrapper for task flows.
        Element element = actCtx.getElement();
        Project project = actCtx.getProject();
        Object node = element;
        TaskFlowWrapper taskflow = null;
        String selectedViewId = null;

        try {
            if (element instanceof AdfcConfigNode) {
                List taskflows = TaskFlowPortletizer.getTaskFlows(element);
                // A task flow node with no task flows returns false without any message.
                if ((taskflows == null) || (taskflows.size() == 0)) {
                    return false;
                }
                taskflow = (TaskFlowWrapper)taskflows.get(0);
                node = taskflow;
                // Unlike the update path, the view dialog here lists every view of the task flow,
                // not only those with portlet entries.
                if (!taskflow.isBounded()) {
                    //show view id selection dialog for unbounded taskflow.
                    UnboundedTaskFlowViews unboundedTaskflowViews =
                        new UnboundedTaskFlowViews(UnboundedTaskFlowViews.VIEW_MODE_TEST_PORTLET);
                    final JEWTDialog dialog = unboundedTaskflowViews.getDialog();
                    unboundedTaskflowViews.updateModel(PortletUtil.getTaskflowViewIds(taskflow));
                    // Cancelling the view dialog stops the test and returns true.
                    if (!WizardLauncher.runDialog(dialog)) {
                        return true;
                    }
                    selectedViewId = unboundedTaskflowViews.getSelectedViewId();
                }
            } else if (!(element instanceof JspSourceNode) &&
                       !(element instanceof XHtmlSourceNode)) {
                return false;
            }

            // A failure to create or update the entry stops the test with its own message.
            PortletType portlet = null;
            try {
                // The lookup uses the same id rules as the update handler, so an existing entry is
                // reused rather than duplicated.
                portlet = findTestPortlet(element, project, taskflow, selectedViewId);
                if (portlet == null) {
                    // createPortletEntry shows its own error, or the user declined to go on.
                    if (!createPortletEntry(actCtx, selectedViewId, false, true)) {
                        return true;
                    }
                    // Looked up again so the run handler receives the entry that was just created.
                    portlet = findTestPortlet(element, project, taskflow, selectedViewId);
                } else if (taskflow != null) {
                    // An existing task flow entry is refreshed from the current task flow before
                    // the run, so the test uses current settings.
                    TaskFlowPortletizer.updatePortletEntry(taskflow, selectedViewId,
                                                           PortletUtil.getPortletAppNode(project),
                                                           PortletUtil.getPortletApp(project), portlet,
                                                           (AdfcConfigNode)element);
                } else {
                    Portletizer.updatePortletEntry((HtmlSourceNode)element,
                                                   PortletUtil.getPortletAppNode(project),
                                                   PortletUtil.getPortletApp(project), portlet);
                }
            } catch (Exception e) {
                // Create or update failures stop the test with a cannot-proceed message that
                // carries the cause.
                sLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "ERROR_UPDATE_PORTLET", e);
                String msg =
                    MessageFormat.format(sBridgeBundle.getString("ERROR_CANNOT_PROCEED_WITH_TEST"),
                                         e.getLocalizedMessage());
                MessageDialog.error(Ide.getMainWindow(), msg, title, null);
                return true;
            }

            // Input parameters exist only for task flows; pages pass null.
            Attributes inputParams = (taskflow != null) ? taskflow.getInputParameters() : null;
            // The debug command ID selects debug server mode; the run command, and any other ID,
            // selects run mode.
            int serverMode = (action.getCommandId() == CMD_ID_DEBUG_PORTLET) ?
                PortletRunHandler.SERVER_MODE_DEBUG : PortletRunHandler.SERVER_MODE_RUN;
            // The run handler receives the wrapper or page node, the chosen view id, the resolved
            // portlet and the run mode, and then starts the test.
            new PortletRunHandler(actCtx, node, selectedViewId, portlet, inputParams,
                                  serverMode).executeTestPortlet();
        } catch (Exception e) {
            // Failures while starting the run are logged, and a fixed message is shown without the
            // exception text.
            sLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "ERROR_TEST_PORTLET", e);
            MessageDialog.error(Ide.getMainWindow(), sBridgeBundle.getString("ERROR_TEST_PORTLET"),
                                title, null);
        }
        return true;
    }

    /**
     * Finds the portlet to test the way the update handler does. Returns null when the project has
     * no portlet.xml or no entry for the element yet.
     */
    private PortletType findTestPortlet(Element element, Project project, TaskFlowWrapper taskflow,
                                        String viewId) throws Exception {
        // A null task flow means the element is a JSP or XHTML page, since handleTestPortlet sets
        // taskflow only for task flow nodes.
        if (taskflow == null) {
            return SearchUtil.getPortletForJsp((HtmlSourceNode)element, project);
        }
        PortletApp portletApp = PortletUtil.getPortletApp(project);
        // No portlet model means no portlet.xml yet, so the caller treats the portlet as missing
        // and creates it.
        if (portletApp == null) {
            return null;
        }
        // Bounded flows use their own portlet id; unbounded flows append the chosen view id, as in
        // the update handler.
        String portletId = taskflow.isBounded() ? taskflow.getPortletId() :
                           getUnboundedTaskflowPortletId(taskflow, viewId);
        return SearchUtil.findPortletById(portletApp.getValue(), portletId);
    }

    /**
     * No-op update method.
     * @param option
     * @param context
     * @return Always false
     */
    public boolean update(IdeAction option, Context context) {
        // Always returns false, whatever the action or context.
        return false;
    }

    /**
     * Builds a success message that also shows where the producer can be registered, derived from
     * the active project's deployment profiles.
     */
    protected static void portletCreateSuccessAlert() {
        //show success message
        String title =
            sBridgeBundle.getString("PORTLETIZE_CREATE_PORTLET_TITLE");
        String successMsg = sBridgeBundle.getString("PORTLETIZE_CREATE_SUCCESS");
        // Used as the application name unless the project has exactly one deployment profile.
        String appName = "<contextRoot>";
        DeploymentProfiles profiles =
            DeploymentProfiles.getInstance(Ide.getActiveProject());
        if (profiles != null) {
            Profile[] profilesArr = profiles.getProfiles();
            // With exactly one profile, an EAR profile contributes its enterprise application name
            // and any other profile its profile name; zero or several profiles keep the default.
            if (profilesArr != null && profilesArr.length == 1) {
                Profile profile = profilesArr[0];
                if (profile != null) {
                    if (profile instanceof EarProfile) {
                        EarProfile earProfile = (EarProfile)profile;
                        appName = earProfile.getEnterpriseAppName();
                    }
                    else {
                        appName = profile.getName();
                    }
                }
            }
        }
        final String portletRegMsg =
            sBridgeBundle.getString("PORTLETIZE_PRODUCER_URL");
        // The registration address is the application name followed by an info path; for an app
        // named shop, the path part reads shop/info.
        final String portletRegUrl =
            "http://<host>:<port>/" + appName + "/info";
        // Message layout: the success text, a blank line, the producer label, then the address on
        // its own line.
        final String msg =
            successMsg + "\n\n" + portletRegMsg + "\n" + portletRegUrl;
        MessageDialog.information(Ide.getMainWindow(), msg, title, null);
    }

    /**
     * Create portlet entry for web bean view.
     *
     * @param ctx Context that hold current element on which Portletize operation is performed.
     * @param viewId View id if already selected or null for showing dialog that loads available views.
     * @param runDialog boolean that indicates whether to show dialog or not.
     * @param createPortletEvents boolean that indicates whether to configure portlet events/ receiving parameters during creation phase
     * @return true on success
     */
    private boolean createPortletEntry(Context ctx, String viewId, boolean runDialog, boolean createPortletEvents) {
        final String METHOD_NAME = "createPortletEntry";
        boolean created = false;

        Element element = ctx.getElement();

        try {
            //Warn user about consuming the portlet, unless the user turned this alert off
            if (PortletBridgeConfigurator.checkConsumePortlet()) {
                boolean confirmed =
                    MessageDialog.optionalConfirm(PortletBridgeMenuController.ALERT_KEY_CONSUME_PORTLET,
                                                  Ide.getMainWindow(),
                                                  sBridgeBundle.getString("PORTLETIZE_APPL_CONSUME_PORTLET"),
                                                  sBridgeBundle.getString("EXTENSION_NAME"),
                                                  null);

                if (!confirmed)
                    return false;
            }


            //Check that all prerequisites are correct.
            checkValidToPortletize();


            if (sLogger.isFinest()) {
                sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Element = [{0}]",
                             new Object[] { element });
            }
            String portletType = null;
            // Each branch records the portlet type with its result; any other element type leaves
            // created false and nothing is configured.
            if (element instanceof AdfcConfigNode) {
                created = TaskFlowPortletizer.portletize(element, viewId, runDialog, createPortletEvents);
                portletType = PORTLET_BRIDGE_TASKFLOW;
            } else if ((element instanceof JspSourceNode) ||
                       (element instanceof XHtmlSourceNode)) {
                created = Portletizer.portletize((HtmlSourceNode)element, runDialog, createPortletEvents);
                portletType = PORTLET_BRIDGE_JSPX;
            }

            // Project configuration runs only after an entry was created: the PortletBridge
            // service always, and the task flow service only for task flow entries.
            if (created) {
                WebCenterConfigurator webcenterConfig = WebCenterConfigurator.getInstance();
                //Configure the project for ADF PortletBridge
                ConfigurationContext configCtx = new ConfigurationContext(Context.newIdeContext(), PortletBridgeConfigurator.SERVICE_ID);
                webcenterConfig.configure(configCtx);

                // portletType is non-null here because created can only become true in one of the
                // two branches that set it.
                if(portletType.equals(PORTLET_BRIDGE_TASKFLOW)) {
                    //Configure taskflow support for ADF PortletBridge
                    ConfigurationContext configCtxTaskflow = new ConfigurationContext(Context.newIdeContext(), TaskflowConfigurator.SERVICE_ID);
                    webcenterConfig.configure(configCtxTaskflow);
                }

                // portlet.xml is opened so the new entry is visible in the editor.
                openPortletXml();
            }
        } catch (Exception e) {
            // Creation failures are logged and shown with the exception text in the create-fail
            // message.
            sLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "ERROR_CREATE_PORTLET", e);
            String msg =
                MessageFormat.format(sBridgeBundle.getString("PORTLETIZE_CREATE_FAIL"),
                                     e.getLocalizedMessage());
            MessageDialog.error(Ide.getMainWindow(), msg,
                                sBridgeBundle.getString("PORTLETIZE_CREATE_PORTLET_TITLE"),
                                null);
        }

        // The result tells handleTestPortlet whether to look up the new entry and go on with the
        // run.
        return created;
    }

    /**
     * Returns appropriate portlet name for unbounded taskflow based on view id.
     * Format: <taskflow portlet id>_<view id>
     * @param taskflow
     * @param viewId
     * @return Portlet ID for unbounded taskflow.
     */
    private String getUnboundedTaskflowPortletId(TaskFlowWrapper taskflow, String viewId) {
        // Joins the task flow's portlet id and the view id with an underscore: portlet id tf1 and
        // view home give tf1_home, while a null view id gives tf1_null through string
        // concatenation.
        return taskflow.getPortletId() + "_" + viewId;
    }
}

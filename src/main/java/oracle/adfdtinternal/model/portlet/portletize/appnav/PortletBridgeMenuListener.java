/*
 * Builds the portlet entries of an IDE context menu from the element that was right-clicked.
 * menuWillShow hands the popup to addPortletMenuItems, which picks entries by element type. A
 * portlet application node gets Manage. A task-flow config node goes through the bounded and
 * unbounded rules. A JSP or XHTML page gets Create, or Update and Remove, plus Run and Debug. Each
 * entry is a JMenuItem built once, on first request, by createMenuItem, which binds a command id
 * to the controller given at construction; later popups reuse the same cached instances.
 */
package oracle.adfdtinternal.model.portlet.portletize.appnav;

import java.awt.event.KeyEvent;

import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdtinternal.model.portlet.portletize.PortletBridgeConstants;
import oracle.adfdtinternal.model.portlet.portletize.TaskFlowPortletizer;
import oracle.adfdtinternal.model.portlet.portletize.TaskFlowWrapper;
import oracle.adfdtinternal.model.portlet.portletize.portletapp.SearchUtil;
import oracle.adfdtinternal.model.portlet.portletize.resource.PortletBridgeBundle;
import oracle.adfdtinternal.model.portlet.portletize.util.Util;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.PortletAppNode;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdevimpl.webapp.html.HtmlSourceNode;
import oracle.jdevimpl.webapp.html.XHtmlSourceNode;

/**
 * Holds one lazily created item per command; all of them share mCtrlr, so commands from every item
 * go to the same controller.
 */
public class PortletBridgeMenuListener
    implements ContextMenuListener {
    
    private static final String CLASS_NAME = PortletBridgeMenuListener.class.getName();
    
    protected static final ResourceBundle sBundle =
    ResourceBundle.getBundle(PortletBridgeBundle.class.getName());
    
    private static ADFLogger sLogger = Util.getADFLogger();
    
    /**
     * Controller that every created action is registered with; set once in the constructor and
     * read only through createMenuItem.
     */
    private Controller mCtrlr = null;
    /**
     * Cached items, null until their getter first runs; each later show of a popup receives the
     * same instance.
     */
    private JMenuItem mMenuItemManageTaskFlowPortlet = null;
    private JMenuItem mMenuItemCreatePortlet = null;
    private JMenuItem mMenuItemRemovePortlet = null;
    private JMenuItem mMenuItemUpdatePortlet = null;
    private JMenuItem mMenuItemRunPortlet = null;
    private JMenuItem mMenuItemDebugPortlet = null;

    public PortletBridgeMenuListener(Controller controller) {
        mCtrlr = controller;
    }
    
    /**
     * Public so other code can obtain the Manage item; like the private getters it creates the
     * item on the first call and returns the cached one afterwards.
     */
    public JMenuItem getManagePortletsMenuItem() {

        if (mMenuItemManageTaskFlowPortlet == null) {
            String label = sBundle.getString("PORTLETIZE_MENU_MANAGE_TASKFLOW_PORTLET");
            mMenuItemManageTaskFlowPortlet = 
                    createMenuItem(mCtrlr,
                                   PortletBridgeMenuController.CMD_ID_MANAGE_TASKFLOW_PORTLET,
                                   label);
        }

        return mMenuItemManageTaskFlowPortlet;
    }

    public void menuWillHide(ContextMenu contextMenu) {
    }

    public boolean handleDefaultAction(Context context) {
        return false;
    }

    /**
     * Entry point when the popup is about to show. Any exception while building the entries is
     * caught and logged at WARNING, so a failure leaves the popup without portlet entries instead
     * of escaping from this callback.
     */
    public void menuWillShow(ContextMenu popup) {
        final String METHOD_NAME = "menuWillShow";

        try {
            // Only add menu items when the popup has a context.
            Context context = (popup == null) ? null : popup.getContext();
            // Without a context there is no selected element to test, so nothing is added.
            if (context == null) {
                return;
            }
                
            Element elem = popup.getContext().getElement();
            
            if (sLogger.isFinest()) {
                sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Selected element [{0}], [{1}]",
                                            new Object[] {elem, elem.getClass().getName()});
            }

            addPortletMenuItems(popup);
            
        } catch (Exception e) {
            sLogger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "ERROR_ADD_BRIDGE_CTX_MENUS", e);
        }

    }

    /**
     * Same lazy pattern as getManagePortletsMenuItem; the label comes from the bundle key and is
     * handed to createMenuItem.
     */
    private JMenuItem getCreatePortletMenuItem() {

        if (mMenuItemCreatePortlet == null) {
            String label = sBundle.getString("PORTLETIZE_MENU_CREATE_PORTLET");
            mMenuItemCreatePortlet =
                    createMenuItem(mCtrlr, PortletBridgeMenuController.CMD_ID_CREATE_PORTLET,
                                   label);
        }

        return mMenuItemCreatePortlet;
    }

    private JMenuItem getRemovePortletMenuItem() {

        if (mMenuItemRemovePortlet == null) {
            String label = sBundle.getString("PORTLETIZE_MENU_REMOVE_PORTLET");
            mMenuItemRemovePortlet =
                    createMenuItem(mCtrlr, PortletBridgeMenuController.CMD_ID_REMOVE_PORTLET,
                                   label);
        }

        return mMenuItemRemovePortlet;
    }

    private JMenuItem getUpdatePortletMenuItem() {

        if (mMenuItemUpdatePortlet == null) {
            String label = sBundle.getString("PORTLETIZE_MENU_UPDATE_PORTLET");
            mMenuItemUpdatePortlet =
                    createMenuItem(mCtrlr, PortletBridgeMenuController.CMD_ID_UPDATE_PORTLET,
                                   label);
        }

        return mMenuItemUpdatePortlet;
    }

    private JMenuItem getRunPortletMenuItem() {

        if (mMenuItemRunPortlet == null) {
            String label = sBundle.getString("PORTLETIZE_MENU_RUN_PORTLET");
            mMenuItemRunPortlet =
                    createMenuItem(mCtrlr, PortletBridgeMenuController.CMD_ID_RUN_PORTLET,
                                   label);
            // Only Run and Debug carry icons; the icon is set once at creation, so later calls
            // return the item with its icon already in place.
            mMenuItemRunPortlet.setIcon(getMenuIcon(PortletBridgeConstants.ICON_RUN_AS_PORTLET));
        }

        return mMenuItemRunPortlet;
    }

    private JMenuItem getDebugPortletMenuItem() {

        if (mMenuItemDebugPortlet == null) {
            String label = sBundle.getString("PORTLETIZE_MENU_DEBUG_PORTLET");
            mMenuItemDebugPortlet =
                    createMenuItem(mCtrlr, PortletBridgeMenuController.CMD_ID_DEBUG_PORTLET,
                                   label);
            mMenuItemDebugPortlet.setIcon(getMenuIcon(PortletBridgeConstants.ICON_DEBUG_AS_PORTLET));
        }

        return mMenuItemDebugPortlet;
    }

    /**
     * The run and debug icon paths have no leading slash, so they are resolved by the class
     * loader from the classpath root.
     */
    private Icon getMenuIcon(String path) {
        return new ImageIcon(Thread.currentThread().getContextClassLoader().getResource(path));
    }

    /**
     * Run and Debug go wherever a task flow or a page gets Create or Update.
     */
    private void addRunDebugPortletMenuItems(final ContextMenu popup) {
        popup.add(getRunPortletMenuItem());
        popup.add(getDebugPortletMenuItem());
    }


    
    /**
     * Decides the task-flow entries from the first task flow that TaskFlowPortletizer reports for
     * the element; a null or empty list adds nothing. Bounded flows get Update and Remove when a
     * portlet already exists, otherwise Create, and always Run and Debug. Unbounded flows get
     * Create only if they can be portletized, Update and Remove only if a portlet exists, and Run
     * and Debug only when at least one of those holds.
     */
    private void addCreateRemovePortletMenuItemTaskFlow(final ContextMenu popup, final Element elem) throws Exception {
        final String METHOD_NAME = "addCreateRemovePortletMenuItemTaskFlow";

        List taskflows = TaskFlowPortletizer.getTaskFlows(elem);

        if (sLogger.isFinest()) {
            sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Taskflow = [{0}] ",
                                        new Object[] {taskflows});
        }

        if ((taskflows != null) && (taskflows.size() > 0)) {
            // Only index 0 is looked at; any further task flows in the list do not affect the
            // menu.
            TaskFlowWrapper taskflow = (TaskFlowWrapper)taskflows.get(0);
            boolean bounded = taskflow.isBounded();
            if (sLogger.isFinest()) {
               sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Is bounded = [{0}] ",
                                           new Object[] {bounded});
            }

            if (sLogger.isFinest()) {
                sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Taskflow = [{0}] ",
                                            new Object[] {taskflows});
            }

            if (bounded) {
                boolean exist = false;
                // A failing existence check is logged at INFO and leaves exist false, so the flow
                // is then offered Create rather than Update and Remove.
                try {
                    exist = TaskFlowPortletizer.taskFlowPortletExist(taskflow);
                    if (sLogger.isFinest()) {
                        sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Exists = [{0}] ",
                                                    new Object[] {exist});
                    }
                } catch (Exception e) {
                    sLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME,
                                 "ERROR_ADD_CREATE_REMOVE_PORTLET_MENUS", e);
                }

                if (exist) {
                    popup.add(getUpdatePortletMenuItem());
                    popup.add(getRemovePortletMenuItem());
                } else {
                    popup.add(getCreatePortletMenuItem());
                }
                addRunDebugPortletMenuItems(popup);
            } else // unbounded taskflow
            {
                // Called outside any try, so an exception here propagates to menuWillShow, whose
                // catch logs it and no unbounded entries are added.
                boolean canCreate = TaskFlowPortletizer.canPortletizeUnboundedTaskflow(taskflow);
                
                if (canCreate) {
                    popup.add(getCreatePortletMenuItem());
                }

                boolean exist = false;
                try {
                    exist = TaskFlowPortletizer.taskFlowPortletExist(taskflow);
                } catch (Exception e) {
                    sLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME,
                                 "ERROR_ADD_CREATE_REMOVE_PORTLET_MENUS", e);
                }

                if (exist) {
                    popup.add(getUpdatePortletMenuItem());
                    popup.add(getRemovePortletMenuItem());
                }

                // Example: canCreate false and exist true gives Update, Remove, Run, Debug; both
                // false gives no entries at all.
                if (canCreate || exist) {
                    addRunDebugPortletMenuItems(popup);
                }
            }
        }
    }

    /**
     * Dispatches on the selected element's type; elements of any other type get no portlet
     * entries.
     */
    private void addPortletMenuItems(final ContextMenu popup) throws Exception {
        final String METHOD_NAME = "addPortletMenuItems";

        Element elem = popup.getContext().getElement();

        if (elem instanceof PortletAppNode) {
            popup.add(getManagePortletsMenuItem());
        } else if (elem instanceof AdfcConfigNode) {
            addCreateRemovePortletMenuItemTaskFlow(popup, elem);
        } else if ((elem instanceof JspSourceNode) || (elem instanceof XHtmlSourceNode)) {
            // Both accepted types are handled through the common HtmlSourceNode view to read the
            // URL and search for a portlet.
            HtmlSourceNode jsp = (HtmlSourceNode)elem;
            String fileName = URLFileSystem.getFileName(jsp.getURL());
            // Files ending in .jsff or .jspf return early, so they get neither Create, Update,
            // Remove nor Run and Debug.
            if (fileName.endsWith(".jsff") || fileName.endsWith(".jspf")) {
                return;
            }

            boolean exist = false;
            try {
                Project project = popup.getContext().getProject();
                // A portlet counts as existing when SearchUtil finds one for this page in the
                // context's project; a search failure is logged at INFO and treated as no portlet,
                // so Create is offered.
                if (SearchUtil.getPortletForJsp(jsp, project) != null) {
                    exist = true;
                }
            } catch (Exception e) {
                sLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME,
                             "ERROR_ADD_CREATE_REMOVE_PORTLET_MENUS", e);
            }
            if (exist) {
                popup.add(getUpdatePortletMenuItem());
                popup.add(getRemovePortletMenuItem());
            } else {
                popup.add(getCreatePortletMenuItem());
            }
            addRunDebugPortletMenuItems(popup);
        }
    }

    /**
     * Wraps the command id in an IdeAction carrying the label and the key code VK_T, attaches the
     * controller to that action, and lets the IDE menubar build the menu item from the action.
     */
    private JMenuItem createMenuItem(Controller ctrlr, int cmdId, String cmdLabel) {
        final String METHOD_NAME = "createMenuItem";

        if (sLogger.isFinest()){
            sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Menu item [{0}], [{1}]",
                                        new Object[] {cmdId, cmdLabel});
        }

        IdeAction action =
            IdeAction.get(cmdId, null, cmdLabel, null, new Integer(KeyEvent.VK_T), null,
                          null, true);
        action.addController(ctrlr);

        return Ide.getMenubar().createMenuItem(action);
    }

}

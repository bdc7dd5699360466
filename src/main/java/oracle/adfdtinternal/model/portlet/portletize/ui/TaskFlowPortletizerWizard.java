/*
 * Implements the IDE action that manages which task flows of the active project are published as
 * portlets. It is offered only when the context's project contains a task flow. invoke repeats
 * that check, may ask the user to confirm the consume-portlet setting, and runs a one-page dialog
 * around TaskFlowPortletizerPanel. On OK, it passes the new and previous selections to
 * TaskFlowPortletizer.portletize. When that reports a change, it informs the user, runs the task
 * flow configurator and opens portlet.xml. Any exception along the way is logged and shown as an
 * error, and the method then returns false.
 */
package oracle.adfdtinternal.model.portlet.portletize.ui;

import java.awt.Image;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.adfdtinternal.model.portlet.portletize.PortletBridgeConstants;
import oracle.adfdtinternal.model.portlet.portletize.TaskFlowPortletizer;
import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.adfdtinternal.model.portlet.portletize.appnav.PortletBridgeMenuController;
import oracle.adfdtinternal.model.portlet.portletize.config.PortletBridgeConfigurator;
import oracle.adfdtinternal.model.portlet.portletize.config.TaskflowConfigurator;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.resource.PortletAppBundle;
import oracle.bali.ewt.dialog.DialogHeader;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.model.Project;
import oracle.ide.util.GraphicsUtils;
import oracle.ide.wizard.Wizard;
import oracle.javatools.dialogs.MessageDialog;
import oracle.webcenter.dt.config.ConfigurationContext;
import oracle.webcenter.dt.config.WebCenterConfigurator;

public class TaskFlowPortletizerWizard extends Wizard
{

    public String getLongLabel() {
        return TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_MANAGE_TASKFLOW_PORTLET_DESC");
    }
    
    /**
     * A null context, a null project, or a project without task flows gives false.
     */
    public boolean isAvailable(Context context) {
        boolean ret = false;
        if (context != null) {
            Project prj = context.getProject();
            if (prj != null && TaskFlowPortletizer.containTaskFlow(prj))
                ret = true;
        }
        return ret;
    }
    
    private static Icon sIcon;
    
    /**
     * Loaded once on first request and kept in a static field shared by all instances.
     */
    public Icon getIcon() {
      if (sIcon == null) {
          Image img = GraphicsUtils.loadFromResource("PortletAppNode.gif", PortletAppBundle.class);
          sIcon = GraphicsUtils.createImageIcon(img);
      }
      return sIcon; 
    }
    
    public String getShortLabel() {
        return TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_MANAGE_DIALOG_TITLE");
    }
    
    /**
     * Static, so they hold the panel and dialog of the most recent invoke.
     */
    protected static JEWTDialog mDialog = null;
    protected static TaskFlowPortletizerPanel mPanel = null;

    /**
     * Returns true when the user confirmed the dialog, whether or not portletize changed anything.
     * Returns false on an unavailable context, a declined prompt, a cancelled dialog, or an
     * exception.
     */
    public boolean invoke(Context context){
        boolean ret = false;
  
        if (!isAvailable(context))
            return false;
        
        try {
            // The work uses the IDE's active project, while isAvailable checked the project of the
            // given context.
            Project prj = Ide.getActiveProject();

            // verify that consume portlet flag is set
            if (PortletBridgeConfigurator.checkConsumePortlet()) {
                // prompt if it's ok to set the flag
                boolean confirmed = MessageDialog.optionalConfirm(PortletBridgeMenuController.ALERT_KEY_CONSUME_PORTLET,
                        Ide.getMainWindow(),
                        TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_APPL_CONSUME_PORTLET"),
                        TaskFlowPortletizerAddin.getNLSString("EXTENSION_NAME"), null);
                if (!confirmed) {
                    // user does not want to set the flag. abort.
                    return false;
                }
             }
            // If this throws, the catch below reports the message and the dialog is not opened.
            PortletBridgeMenuController.checkValidToPortletize();
            
            String title = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_MANAGE_DIALOG_TITLE");
            mPanel = new TaskFlowPortletizerPanel();
            HelpUtils.setHelpID(mPanel, "f1_pbridge_manageentriesfortf_html");
            String desc =TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_MANAGE_DIALOG_DESC");
            ImageIcon icon = new ImageIcon(TaskFlowPortletizerAddin.class.getResource(PortletBridgeConstants.ICON_PORTLETIZE_DIALOG));
            Image img = icon.getImage();
            DialogHeader header = new DialogHeader(desc, img);
            OnePageWizardDialogFactory.setDialogHeader(mPanel, header);
            mDialog = OnePageWizardDialogFactory.createJEWTDialog(mPanel, mPanel, title, 7);
            // init must run before getSelected, which relies on the DefaultListModel it installs.
            mPanel.init(prj);
            // Captured before the dialog runs, so portletize receives the starting selection
            // alongside the final one.
            List existingPortlets = mPanel.getSelected();
            
            boolean dialogRet = WizardLauncher.runDialog(mDialog);
            if (dialogRet) {
                List selected = mPanel.getSelected();
                boolean createNavParams = mPanel.getCreateNavParams();
                // updated reports whether the project changed. Only then do the message,
                // configuration and editor steps below run.
                boolean updated = TaskFlowPortletizer.portletize(prj, selected, createNavParams, existingPortlets);
                if (updated) {
                    String msgTitle = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_MANAGE_DIALOG_TITLE");
                    String msg = TaskFlowPortletizerAddin.getNLSString("PORTLETIZED_TASKFLOW_LIST_UPDATE_SUCCESS");
                    MessageDialog.information(Ide.getMainWindow(), msg, msgTitle, null);
                    
                    ConfigurationContext configCtxTaskflow = new ConfigurationContext(context, TaskflowConfigurator.SERVICE_ID);
                    WebCenterConfigurator webcenterConfig = WebCenterConfigurator.getInstance();
                    webcenterConfig.configure(configCtxTaskflow);
                    
                    // open portlet.xml in editor
                    PortletBridgeMenuController.openPortletXml();
                    
                }
                ret = true;
            }
        }

        catch (Exception e) {
            TaskFlowPortletizerAddin.log(e);
            // The exception's localized message is substituted into the failure text through
            // MessageFormat.
            String msg = MessageFormat.format(TaskFlowPortletizerAddin.getNLSString("PORTLETIZED_TASKFLOW_LIST_UPDATE_FAILED"), e.getLocalizedMessage());
            MessageDialog.error(Ide.getMainWindow(), msg, TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_MANAGE_DIALOG_TITLE"), null);
       }
        return ret;
    }
}

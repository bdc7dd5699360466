/*
 * Wraps the single-view panel in a one-page wizard dialog whose title and header text depend on
 * the mode: remove, update or test. getDialog builds the panel and dialog on its first call and
 * returns the same dialog afterwards. updateModel and getSelectedViewId reach the panel, so
 * getDialog must have run first.
 */
package oracle.adfdtinternal.model.portlet.portletize.ui;

import java.awt.Image;
import java.util.List;

import javax.swing.ImageIcon;

import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.bali.ewt.dialog.DialogHeader;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;

public class UnboundedTaskFlowViews {
    //view for removal
    public static final int VIEW_MODE_REMOVE_PORTLET = 1;
    //view for update
    public static final int VIEW_MODE_UPDATE_PORTLET = 2;
    //view for test
    public static final int VIEW_MODE_TEST_PORTLET = 3;

    //panel
    private UnboundedTaskFlowPortletPanel mUnboundedTaskFlowPanel = null;
    //dialog
    private JEWTDialog mUnboundedTaskFlowDialog = null;
    //view mode
    private int mViewMode = VIEW_MODE_REMOVE_PORTLET;

    /**
     * Modes other than the three VIEW_MODE values get the remove-portlet title and hint.
     */
    public UnboundedTaskFlowViews(int viewMode) {
        // The mode is read only when getDialog first builds the dialog, so the texts stay fixed
        // from then on.
        mViewMode = viewMode;
    }

    public JEWTDialog getDialog() {
        // Built once; later calls return the same dialog and keep the panel's entries and
        // selection.
        if (mUnboundedTaskFlowDialog == null) {
            
            mUnboundedTaskFlowPanel = new UnboundedTaskFlowPortletPanel();
            String dialogTitle = TaskFlowPortletizerAddin.getNLSString(getTitleId());
            String dialogDesc = TaskFlowPortletizerAddin.getNLSString(getHintId());

            // The header icon is looked up through the thread's context class loader, not this
            // class's loader.
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            ImageIcon imgIcon =
                new ImageIcon(loader.getResource("oracle/adfdtinternal/model/portlet/portletize/resource/portletize.png"));         
            Image img = imgIcon.getImage();
            DialogHeader header = new DialogHeader(dialogDesc, img);
            OnePageWizardDialogFactory.setDialogHeader(mUnboundedTaskFlowPanel, header);

            mUnboundedTaskFlowDialog =
                    OnePageWizardDialogFactory.createJEWTDialog(mUnboundedTaskFlowPanel, mUnboundedTaskFlowPanel, dialogTitle,
                                                                3);
            mUnboundedTaskFlowDialog.setResizable(false);
        }

        return mUnboundedTaskFlowDialog;
    }

    public void updateModel(List<String> viewIds) {

        // The array is sized to the list, so toArray fills and returns it in the list's order.
        String[] viewIdsArr = new String[viewIds.size()];
        viewIdsArr = viewIds.toArray(viewIdsArr);
        mUnboundedTaskFlowPanel.updateModel(viewIdsArr);
    }
    public String getSelectedViewId() {    
        // Null if the panel's combo has no selection.
        return mUnboundedTaskFlowPanel.getViewId() ;
    }

    /**
     * Maps the mode to a bundle key for the dialog title; getHintId does the same for the header
     * text, with the same fallback.
     */
    private String getTitleId() {
        
        if (mViewMode == VIEW_MODE_REMOVE_PORTLET){
            return "PORTLETIZE_REMOVE_PORTLET_TITLE";
        }else if (mViewMode == VIEW_MODE_UPDATE_PORTLET){ 
            return "PORTLETIZE_UPDATE_PORTLET_TITLE";        
        } else if (mViewMode == VIEW_MODE_TEST_PORTLET){ 
            return "PORTLETIZE_TEST_PORTLET_TITLE";        
        }else{
            return "PORTLETIZE_REMOVE_PORTLET_TITLE";        
        }                
    }
    
    private String getHintId() {
         
         if (mViewMode == VIEW_MODE_REMOVE_PORTLET){
            return "PORTLETIZE_REMOVE_UNBOUNDED_DESC";
         }else if (mViewMode == VIEW_MODE_UPDATE_PORTLET){ 
            return "PORTLETIZE_UPDATE_UNBOUNDED_DESC";        
         } else if (mViewMode == VIEW_MODE_TEST_PORTLET){ 
            return "PORTLETIZE_TEST_UNBOUNDED_DESC";        
         } else{
            return "PORTLETIZE_REMOVE_UNBOUNDED_DESC";        
         }                         
     }
}

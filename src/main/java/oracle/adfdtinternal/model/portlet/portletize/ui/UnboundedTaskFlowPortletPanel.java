/*
 * Shows a label and a combo box of view ids, stacked at fixed positions, for use in a one-page
 * dialog. Callers load the choices with updateModel and read the chosen id back with getViewId.
 */
package oracle.adfdtinternal.model.portlet.portletize.ui;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.jdeveloper.layout.XYConstraints;
import oracle.jdeveloper.layout.XYLayout;

public class UnboundedTaskFlowPortletPanel extends JPanel
{
    protected final JLabel mViewLabel =  new JLabel();
    protected final JComboBox mViews = new JComboBox();
    
    /**
     * Updates the combobox
     * @param viewIds
     */
    public void updateModel(String[] viewIds)
    {
        // Each call replaces the whole model and drops earlier entries; a non-empty array starts
        // with its first id selected.
        DefaultComboBoxModel viewModel = new DefaultComboBoxModel(viewIds);
        mViews.setModel(viewModel);    
    }
    
    public String getViewId()
    {
        // Null when the model is empty or nothing is selected.
        return (String)mViews.getModel().getSelectedItem();
    }
    
    /**
     * Constructs the panel
     */
    public UnboundedTaskFlowPortletPanel()
    {
        TaskFlowPortletizerAddin.debug("PortletizerPanel:construct");
        String label = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_COMMON_ENTRY_POINT_VIEW");
        mViewLabel.setText(label+":");
    
        XYLayout layout = new XYLayout();
        setLayout(layout);
        
        int yPos = 0;
        
        int width = 300;
        int height = 20;
        int yPad01 = 0;
        int yPad02 = 10;
        
        final int yDelta01 = height+yPad01;
        final int yDelta02 = height+yPad02;

        // The label spans y 0 to 20, and the combo sits directly under it at y 20 (height 20 plus
        // a pad of 0); both are 300 wide.
        add(mViewLabel,new XYConstraints(0,yPos,width,height));
        yPos+=yDelta01;
        add(mViews,new XYConstraints(0,yPos,width,height));
        yPos+=yDelta02;
    }
}

/*
 * Extends the portletizer form with an entry-point view combo, so a portlet built from a task flow
 * can start at a chosen view. init creates the combo and label and lays out every field in one
 * column. updateModel then stores the task flow, fills the combo with its view ids, and derives
 * the name, display name, title, short title and description from the first id. After that, each
 * combo selection runs actionPerformed, which rebuilds those five values from the stored task flow
 * and the new id. mViews exists only after init has run, so the other methods need init first.
 */
package oracle.adfdtinternal.model.portlet.portletize.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.adfdtinternal.model.portlet.portletize.TaskFlowPortletizer;
import oracle.adfdtinternal.model.portlet.portletize.TaskFlowWrapper;
import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.jdeveloper.layout.XYConstraints;
import oracle.jdeveloper.layout.XYLayout;

public class UnboundedTaskFlowPortletizerPanel extends PortletizerPanel implements ActionListener
{

    /**
     * Created in init rather than at declaration.
     */
    protected JLabel mViewLabel;
    protected JComboBox mViews;
    /**
     * Set by updateModel and read by actionPerformed for the name and display name prefixes.
     */
    protected TaskFlowWrapper mTaskFlow;

    /**
     * Updates the portlet fields when a view is selected in the combobox
     * @param evt event
     */
    @Override
    public void actionPerformed(ActionEvent evt)
    {
        TaskFlowPortletizerAddin.debug("UnboundedTaskFlowPortletizerPanel:propertyChange:"+evt.getSource());
        // Events from any other source are ignored.
        if (evt.getSource()==mViews)
        {
            String viewId = (String)mViews.getModel().getSelectedItem();
            // With portlet name flowA, display name Flow A and view home, this gives the name
            // flowA_home and the display name Flow A home; the title, short title and description
            // all copy the display name.
            String name = mTaskFlow.getPortletName()+"_"+viewId;
            String displayName = mTaskFlow.getDisplayName()+" "+viewId;
            String title = displayName;
            String shortTitle = displayName;
            String desc = displayName;
            super.updateModel(name, displayName, title, shortTitle, desc);        
        }
    }

    /**
     * Updates the combobox
     * @param taskflow
     */
    public void updateModel(TaskFlowWrapper taskflow)
    {
        mTaskFlow = taskflow;
        // At least one view id is needed: an empty array makes viewIds[0] throw before any field
        // changes.
        String[] viewIds = TaskFlowPortletizer.getUnboundedTaskflowLeftViews(taskflow);
        String viewId = viewIds[0];
        String name = mTaskFlow.getPortletName()+"_"+viewId;
        String displayName = mTaskFlow.getDisplayName()+" "+viewId;
        String title = displayName;
        String shortTitle = displayName;
        String desc = displayName;
        // The fields are filled from the first id, which the new model also selects, so the form
        // and the combo agree.
        super.updateModel(name, displayName, title, shortTitle, desc);
        DefaultComboBoxModel viewModel = new DefaultComboBoxModel(viewIds);
        mViews.setModel(viewModel);
        // Registered on every call, so after two calls each selection runs actionPerformed twice
        // with the same result.
        mViews.addActionListener(this);
    }
    
    public String getViewId()
    {
        return (String)mViews.getModel().getSelectedItem();
    }
    
      public UnboundedTaskFlowPortletizerPanel()
    {
        TaskFlowPortletizerAddin.debug("UnboundedTaskFlowPortletizerPanel:construct");
    }
    
    
    /**
     * This method initialize all the visual components
     */
    @Override
    protected void init()
    {
        
        TaskFlowPortletizerAddin.debug("UnboundedTaskFlowPortletizerPanel:init");
        // Each init call replaces both components.
        mViewLabel =  new JLabel();
        mViews = new JComboBox();
    
        String label = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_COMMON_NAME");     
        mNameLabel.setText(label+":");
        
        label = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_COMMON_ENTRY_POINT_VIEW");
        TaskFlowPortletizerAddin.debug("UnboundedTaskFlowPortletizerPanel:init:label:"+label);
        TaskFlowPortletizerAddin.debug("UnboundedTaskFlowPortletizerPanel:init:mViewLabel:"+mViewLabel);
        mViewLabel.setText(label+":");
        
        label = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_COMMON_DISPLAY_NAME");
        mDisplayNameLabel.setText(label+":");
        
        label = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_COMMON_TITLE");
        mTitleLabel.setText(label+":");
        
        label = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_COMMON_SHORT_TITLE");
        mShortTitleLabel.setText(label+":");
        
        label = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_COMMON_DESC");
        mDescLabel.setText(label+":");
        mDescScrollPane.getViewport().add(mDescTextArea,null);
        
        XYLayout layout = new XYLayout();
        setLayout(layout);
        
        int yPos = 0;
        
        // Each pair steps down 50 pixels: the label is at y, its field 20 below, and the next
        // label 10 below that. This gives name 0/20, view 50/70, display name 100/120, title
        // 150/170, short title 200/220 and description 250/270.
        int width = 320;
        int height = 20;
        int yPad01 = 0;
        int yPad02 = 10;
        
        final int yDelta01 = height+yPad01;
        final int yDelta02 = height+yPad02;

        add(mNameLabel,new XYConstraints(0,yPos,width,height));
        yPos+=yDelta01;
        add(mNameTextField,new XYConstraints(0,yPos,width,height));
        yPos+=yDelta02;

        add(mViewLabel,new XYConstraints(0,yPos,width,height));
        yPos+=yDelta01;
        add(mViews,new XYConstraints(0,yPos,width,height));
        yPos+=yDelta02;
        
        add(mDisplayNameLabel,new XYConstraints(0,yPos,width,height));
        yPos+=yDelta01;
        add(mDisplayNameTextField,new XYConstraints(0,yPos,width,height));
        yPos+=yDelta02;
        
        add(mTitleLabel,new XYConstraints(0,yPos,width,height));
        yPos+=yDelta01;
        add(mTitleTextField,new XYConstraints(0,yPos,width,height));
        yPos+=yDelta02;
        
        add(mShortTitleLabel,new XYConstraints(0,yPos,width,height));
        yPos+=yDelta01;
        add(mShortTitleTextField,new XYConstraints(0,yPos,width,height));
        yPos+=yDelta02;
        
        add(mDescLabel,new XYConstraints(0,yPos,width,height));
        yPos+=yDelta01;
        // The description pane is three rows tall and ends at y 330.
        add(mDescScrollPane,new XYConstraints(0,yPos,width,height*3));
        
        label = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_CREATE_NAV_PARAM");
        mCreateNavParamCheckbox.setText(label);
        mCreateNavParamCheckbox.setSelected(true);
        // Starting from 270, this adds 30 and then 40, placing the checkbox at 340, 10 below the
        // description pane.
        yPos+=yDelta02+height*2;
        add(mCreateNavParamCheckbox,new XYConstraints(0,yPos,width,height));
    }
}

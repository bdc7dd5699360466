/*
 * Lets the user pick which task flows to expose as portlets, using a shuttle between an available
 * list and a selected list. It also offers a navigation-parameter checkbox and a label showing the
 * long label of the task flow last clicked in either list. init loads both lists from the project
 * and leaves out task flows whose id begins with the bridge container prefix, on the available
 * side only. The panel listens to selection on both lists to update the path label. getAvailable
 * and getSelected copy the current list contents into new lists for the caller.
 */
package oracle.adfdtinternal.model.portlet.portletize.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.adfdtinternal.model.portlet.portletize.TaskFlowPortletizer;
import oracle.adfdtinternal.model.portlet.portletize.TaskFlowWrapper;
import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.model.Project;

public class TaskFlowPortletizerPanel extends JPanel implements ListSelectionListener {

    /**
     * Each ListPicker wraps one JList for the shuttle. The list models are set later by init.
     */
    public TaskFlowPortletizerPanel () {
        mAvailableList.addListSelectionListener(this);
        mSelectedList.addListSelectionListener(this);
        
        ListPicker availablePicker = new ListPicker(mAvailableList);
        ListPicker selectedPicker = new ListPicker(mSelectedList);
        
        mShuttle.setFromPicker(availablePicker);
        mShuttle.setToPicker(selectedPicker);

        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        // The gridy values 0, 10 and 20 only fix the order, because empty grid rows take no space.
        add(mShuttle, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 50, 0));
        String label = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_CREATE_NAV_PARAM");
        mCreateNavParamCheckbox.setText(label);
        mCreateNavParamCheckbox.setSelected(true);
        add(mCreateNavParamCheckbox, new GridBagConstraints(0, 10, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 50, 0));
       add(mTaskFlowPath, new GridBagConstraints(0, 20, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 50, 0));
    }
    
    
    /**
     * Works only after init has installed DefaultListModel models, because of the cast below.
     */
    public List getAvailable() {
        ArrayList ret = new ArrayList();
        DefaultListModel listModel = (DefaultListModel)mAvailableList.getModel();
        int size =listModel.size();
        for (int i=0; i< size; i++) {
            ret.add(listModel.elementAt(i));
        }
        return ret;
    }

    /**
     * Returns a new list, so later changes to the JList do not affect it.
     */
    public List getSelected() {
        ArrayList ret = new ArrayList();
        DefaultListModel listModel = (DefaultListModel)mSelectedList.getModel();
        int size =listModel.size();
        for (int i=0; i< size; i++) {
            ret.add(listModel.elementAt(i));
        }
        return ret;
    }

    /**
     * True for ids starting with ADFP_PORTLET_BRIDGE_PREFIX, for example
     * adfp-portlet-bridge-container followed by any suffix, which keeps those task flows out of
     * the available list.
     */
    protected boolean hide(TaskFlowWrapper taskflow) {
        boolean ret = false;
        if (taskflow.getId().startsWith(ADFP_PORTLET_BRIDGE_PREFIX))
            ret = true;
        return ret;
    }
    
    public void init(Project prj) {
        DefaultListModel availableModel = new DefaultListModel();
        DefaultListModel selectedModel = new DefaultListModel();

        // The portletized lookup gets the full list, including task flows that hide will drop from
        // the available side.
        List available = TaskFlowPortletizer.getTaskFlows(prj);
        List selected = TaskFlowPortletizer.getPortletizedTaskFlows(prj, available);
        // Either lookup may return null, which leaves that list empty.
        if (available != null) {
            Iterator iter = available.iterator();
            while(iter.hasNext()) {
                TaskFlowWrapper taskflow = (TaskFlowWrapper)iter.next();
                if (!hide(taskflow))
                    availableModel.addElement(taskflow);
            }
        }
        if (selected != null) {
        Iterator iter = selected.iterator();
        while(iter.hasNext()) {
            selectedModel.addElement(iter.next());
        }
        }
        
        // Replacing the models drops any previous contents, so calling init again reloads both
        // lists.
        mAvailableList.setModel(availableModel);      
        mSelectedList.setModel(selectedModel);      
    }

    public boolean getCreateNavParams() {
        return mCreateNavParamCheckbox.isSelected();
    }
    
    public void valueChanged(ListSelectionEvent e) {
        TaskFlowPortletizerAddin.debug("valueChanged");

        // Skips intermediate events while the selection is still changing and acts once on the
        // final one.
        if (e.getValueIsAdjusting())
            return;
        Object source = e.getSource();
        if (!(source instanceof JList))
            return;
        JList sourceList = null;
        if (source == mAvailableList) {
            sourceList = mAvailableList;
        }
        else if (source == mSelectedList) {
            sourceList = mSelectedList;
        }
        Object selected = sourceList.getSelectedValue();
        // With nothing selected, the label keeps its previous text.
        if (selected != null) {
            TaskFlowWrapper taskflow = (TaskFlowWrapper)selected;
            mTaskFlowPath.setText(taskflow.getLongLabel());
        }
        
    }
    protected final Shuttle mShuttle = new Shuttle();
    protected final JList mAvailableList = new JList();
    protected final JList mSelectedList = new JList();
    protected final JWrappedLabel mDesc = new JWrappedLabel();
    protected final JWrappedLabel mTaskFlowPath = new JWrappedLabel();
    protected final JCheckBox mCreateNavParamCheckbox = new JCheckBox();
    
    protected final static String ADFP_PORTLET_BRIDGE_PREFIX = "adfp-portlet-bridge-container";
}

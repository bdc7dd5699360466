/*
 * Shows a list of portlet parameters in a two-column table, with the name column read-only and the
 * value column editable. It remembers the values for each task flow in the IDE's DTCache. The
 * constructor stores the list and node, then init builds the table, overwrites each parameter's
 * value from the cache, and adds one row per parameter in list order. getParameters later copies
 * the edited value column back into the same parameter objects by row index and writes them to the
 * cache. Both cache steps run only when the node is a TaskFlowWrapper, whose long label prefixes
 * every cache key.
 */
package oracle.adfdtinternal.model.portlet.portletize.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.model.portlet.portletize.TaskFlowWrapper;
import oracle.adfdtinternal.model.portlet.portletize.resource.PortletBridgeBundle;
import oracle.adfdtinternal.model.portlet.portletize.util.Util;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.DTCache;
import oracle.jdevimpl.runner.adrs.PortletParameter;

public class ParameterPanel extends JPanel {
    private static final String CLASS_NAME =
      ParameterPanel.class.getName();
    private static ADFLogger sLogger =
      Util.getADFLogger();
    
    private static final ResourceBundle sBridgeBundle  =
        ResourceBundle.getBundle(PortletBridgeBundle.class.getName());

    protected final JLabel mHintLabel = new JLabel();

    private JTable mParamTable = new JTable();
    private JScrollPane mParamListScroller= new JScrollPane();

    /**
     * Built in init. Column 0 holds names and column 1 holds values, with one row per entry of
     * mPortletParams in the same order.
     */
    private DefaultTableModel mParamModel = null;

    /**
     * The caller's list. Values are set on its elements in place, both from the cache and from the
     * table.
     */
    private List<PortletParameter> mPortletParams = null;

    private Object mNode = null;
    
    private Context mContext = null;

    public ParameterPanel(List<PortletParameter> portletParams, Object node, Context context) {
        mPortletParams = portletParams;
        mNode = node;
        mContext = context;
        init();
    }

    public List<PortletParameter> getParameters() {
      // Commits a cell that is still being edited into the model, otherwise the last typed value
      // would be missing from the loop below.
      TableCellEditor tce = mParamTable.getCellEditor();
      if (tce != null) {
        tce.stopCellEditing();
      }
      // Row i maps to list index i because populateParameters inserted the rows in list order, and
      // no code here adds or removes rows afterwards.
      for (int i = 0; i < mParamModel.getRowCount(); i++) {
          Object value = mParamModel.getValueAt(i, 1);
          mPortletParams.get(i).setValue((String)value);
      }
      saveParametersToCache();
      return mPortletParams;
    }

    private void init() {
        int gridRowIndex = 0;

        setLayout(new GridBagLayout());
        
        String[] columnNames = {sBridgeBundle.getString("PARAMETER_NAME"),
                                sBridgeBundle.getString("PARAMETER_VALUE")};

        // The anonymous subclass makes only the value column editable.
        mParamModel =
                new DefaultTableModel(columnNames, 0) {
                    @Override
                    public boolean isCellEditable(int rowIndex, int columnIndex) {
                      if (columnIndex == 0) {
                        return false;
                      }
                      return true;
                    }
                };

        mParamTable.setModel(mParamModel);

        mParamListScroller.setViewportView(mParamTable);

        mParamTable.setRowHeight(18);
        mParamTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        add(mParamListScroller,
            new GridBagConstraints(0, ++gridRowIndex, 3, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.BOTH, new Insets(0, 0, 0, 5), 0, 0));

        // The cache must be read before populateParameters so that the table shows the remembered
        // values instead of the incoming ones.
        initParametersFromCache();
        populateParameters();
        mParamTable.setSelectionMode(
          ListSelectionModel.SINGLE_SELECTION);
    }
    
    private void populateParameters() {
        int i = 0;
        for (PortletParameter p : mPortletParams) {
            mParamModel.insertRow(i++, new Object[] { p.getName(), p.getValue() });
        }
        mParamModel.fireTableDataChanged();
    }

    private void initParametersFromCache() {
        DTCache cache = Ide.getDTCache();
        TaskFlowWrapper taskflow = getTaskFlowWrapper();
        if (taskflow == null) {
            return;
        }
        for (PortletParameter p : mPortletParams) {
            String key = getParameterKey(taskflow, p);
            // A null result means nothing was saved for this key, so the parameter keeps its
            // current value.
            String value = cache.getString(key);
            if (value != null) {
              p.setValue(value);
            }
        }
    }

    private void saveParametersToCache() {
        DTCache cache = Ide.getDTCache();
        TaskFlowWrapper taskflow = getTaskFlowWrapper();
        if (taskflow == null) {
            return;
        }
        for (PortletParameter p : mPortletParams) {
            String key = getParameterKey(taskflow, p);
            cache.putString(key, p.getValue());
        }
        // Writes the cache out once, after all keys are put.
        cache.save();
    }

    /**
     * The key is the task flow's long label, an underscore, then the parameter name. A label L and
     * a parameter p give L_p, so the same parameter name under another task flow gets its own
     * entry.
     */
    private String getParameterKey(TaskFlowWrapper taskflow, PortletParameter param) {
      String path = taskflow.getLongLabel();
      StringBuffer paramKey = new StringBuffer(100);
      paramKey.append(path);
      paramKey.append("_");
      paramKey.append(param.getName());
      return paramKey.toString();
    }
  
    /**
     * Returns null when the node is not a TaskFlowWrapper, which turns both cache methods into
     * no-ops.
     */
    private TaskFlowWrapper getTaskFlowWrapper() {
      final String METHOD_NAME = "getTaskFlowWrapper";
      TaskFlowWrapper taskflow = null;
      if (mNode instanceof TaskFlowWrapper) {
          taskflow = (TaskFlowWrapper)mNode;
      } else {
        // Checking the level first avoids building the message argument when FINE logging is off.
        if (sLogger.isFine()) {
          sLogger.logp(Level.FINE,  CLASS_NAME, METHOD_NAME,
            "The selected node [{0}] is not a taskflow",
            new Object[]{mNode.toString()});
        }
      }
      return taskflow;
    }
}

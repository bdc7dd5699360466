/*
 * Vetoes closing the portlet dialog while the panel's portlet name is empty, is not a valid
 * portlet name, or is already used by an existing portlet. Only a "closed" property change whose
 * new value is TRUE is checked. Each failing check shows an error dialog with a localized title
 * and text, then throws a PropertyVetoException carrying that title so the close is refused. The
 * checks run in that order and stop at the first failure.
 */
package oracle.adfdtinternal.model.portlet.portletize.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.adfdtinternal.model.portlet.portletize.portletapp.SearchUtil;
import oracle.adfdtinternal.model.portlet.portletize.util.PortletUtil;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.javatools.dialogs.MessageDialog;

public class PortletizerPanelValidator implements VetoableChangeListener {
    /**
     * Static, so constructing another validator replaces the dialog and panel used by every
     * instance.
     */
    protected static JEWTDialog mDialog;
    protected static PortletizerPanel mPanel;

    public PortletizerPanelValidator(JEWTDialog dialog, PortletizerPanel panel) {
        mDialog = dialog;
        mPanel = panel;
    }

    public void vetoableChange(PropertyChangeEvent pce) throws PropertyVetoException {
        TaskFlowPortletizerAddin.debug("vetoableChange:"+pce.getPropertyName());
        TaskFlowPortletizerAddin.debug("vetoableChange:"+pce.getNewValue());
        // Other property changes, and a close whose new value is not TRUE, pass through without
        // any check.
        if ("closed".equals(pce.getPropertyName())) {
            if (Boolean.TRUE.equals(pce.getNewValue())) {
                String name = mPanel.getPortletName();
                TaskFlowPortletizerAddin.debug("vetoableChange:name:"+name);
                if (name == null || name.length() == 0) {
                    String title = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_NULL_PORTLET_NAME_TITLE");
                    String msg = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_NULL_PORTLET_NAME_MSG");
                    MessageDialog.error(mDialog, msg, title, null);
                    throw new PropertyVetoException(title, pce);
                }
                if (!PortletUtil.isValidPortletName(name)) {
                    String title = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_INVALID_PORTLET_NAME_TITLE");
                    String msg = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_INVALID_PORTLET_NAME_MSG");
                    MessageDialog.error(mDialog, msg, title, null);
                    throw new PropertyVetoException(title, pce);
                }
                // A non-null match from SearchUtil means the name is already taken.
                if (SearchUtil.findPortletByName(name) != null) {
                    String title = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_DUP_PORTLET_NAME_TITLE");
                    String msg = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_DUP_PORTLET_NAME_MSG");
                    MessageDialog.error(mDialog, msg, title, null);
                    throw new PropertyVetoException(title, pce);
                }
            }
        }
    }
}

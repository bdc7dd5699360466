// Stand-in for the host IDE: builds one-page dialogs around a panel.
package oracle.ide.dialogs;

import java.awt.Component;
import javax.swing.JComponent;
import oracle.bali.ewt.dialog.DialogHeader;
import oracle.bali.ewt.dialog.JEWTDialog;

public final class OnePageWizardDialogFactory {

    private OnePageWizardDialogFactory() {
    }

    /** A dialog with the content and the header set on it before. */
    public static JEWTDialog createJEWTDialog(Component content, Component focus, String title,
                                              int buttons) {
        DialogHeader header = content instanceof JComponent ?
            (DialogHeader)((JComponent)content).getClientProperty(DialogHeader.class) : null;
        return new JEWTDialog(title, header, content);
    }

    /** Keeps the header on the panel for the dialog made around it. */
    public static void setDialogHeader(JComponent panel, DialogHeader header) {
        panel.putClientProperty(DialogHeader.class, header);
    }
}

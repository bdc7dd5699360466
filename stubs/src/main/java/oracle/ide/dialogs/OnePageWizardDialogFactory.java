// Stand-in for the host IDE: builds one-page dialogs around a panel.
package oracle.ide.dialogs;

import java.awt.Component;
import javax.swing.JComponent;
import oracle.bali.ewt.dialog.DialogHeader;
import oracle.bali.ewt.dialog.JEWTDialog;

public final class OnePageWizardDialogFactory {

    private OnePageWizardDialogFactory() {
    }

    public static JEWTDialog createJEWTDialog(Component content, Component focus, String title,
                                              int buttons) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static void setDialogHeader(JComponent panel, DialogHeader header) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

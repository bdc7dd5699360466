// Stand-in for the host IDE: shows a dialog and returns whether it was accepted.
package oracle.ide.dialogs;

import oracle.bali.ewt.dialog.JEWTDialog;

public final class WizardLauncher {

    private WizardLauncher() {
    }

    public static boolean runDialog(JEWTDialog dialog) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

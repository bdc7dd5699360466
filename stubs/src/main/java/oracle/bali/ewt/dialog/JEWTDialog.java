// Stand-in for the host IDE: a dialog (a panel that carries title, header, content).
package oracle.bali.ewt.dialog;

import javax.swing.JPanel;

public class JEWTDialog extends JPanel {

    private boolean mResizable = true;

    public JEWTDialog() {
    }

    public void setResizable(boolean resizable) {
        mResizable = resizable;
    }
}

// Stand-in for the host IDE: a dialog (a panel that carries title, header, content).
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyVetoException;
import javax.swing.JPanel;

public class JEWTDialog extends JPanel {

    private final String mTitle;
    private final Component mContent;
    private boolean mResizable = true;

    /** Host-internal: made by OnePageWizardDialogFactory. */
    public JEWTDialog(String title, DialogHeader header, Component content) {
        super(new BorderLayout());
        mTitle = title;
        mContent = content;
        if (header != null) {
            add(header, BorderLayout.NORTH);
        }
        add(content, BorderLayout.CENTER);
    }

    public String getTitle() {
        return mTitle;
    }

    public Component getContent() {
        return mContent;
    }

    public void setResizable(boolean resizable) {
        mResizable = resizable;
    }

    public boolean isResizable() {
        return mResizable;
    }

    /** Host-internal: the OK button asks the listeners whether the dialog may close. */
    public void fireClosing() throws PropertyVetoException {
        fireVetoableChange("closed", Boolean.FALSE, Boolean.TRUE);
    }
}

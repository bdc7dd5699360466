// Stand-in for the host IDE: a label whose text wraps.
package oracle.ide.controls;

import javax.swing.JLabel;

public class JWrappedLabel extends JLabel {

    public JWrappedLabel() {
    }
}

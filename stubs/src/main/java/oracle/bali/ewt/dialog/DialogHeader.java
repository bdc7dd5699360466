// Stand-in for the host IDE: the header band of a dialog (text and image).
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Image;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DialogHeader extends JPanel {

    public DialogHeader(String text, Image image) {
        super(new BorderLayout());
        JLabel label = new JLabel(text);
        if (image != null) {
            label.setIcon(new ImageIcon(image));
        }
        add(label, BorderLayout.CENTER);
    }
}

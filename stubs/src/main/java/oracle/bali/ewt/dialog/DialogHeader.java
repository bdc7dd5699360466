// Stand-in for the host IDE: the header band of a dialog (text and image).
package oracle.bali.ewt.dialog;

import java.awt.Image;
import javax.swing.JPanel;

public class DialogHeader extends JPanel {

    private final String mText;
    private final Image mImage;

    public DialogHeader(String text, Image image) {
        mText = text;
        mImage = image;
    }
}

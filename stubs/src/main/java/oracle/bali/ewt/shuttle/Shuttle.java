// Stand-in for the host IDE: two lists with buttons that move items between them.
package oracle.bali.ewt.shuttle;

import javax.swing.JPanel;

public class Shuttle extends JPanel {

    private ListPicker mFromPicker;
    private ListPicker mToPicker;

    public Shuttle() {
    }

    public void setFromPicker(ListPicker picker) {
        mFromPicker = picker;
    }

    public void setToPicker(ListPicker picker) {
        mToPicker = picker;
    }
}

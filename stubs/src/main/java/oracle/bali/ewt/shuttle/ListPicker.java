// Stand-in for the host IDE: one side of a shuttle, around a list.
package oracle.bali.ewt.shuttle;

import javax.swing.JList;

public class ListPicker {

    private final JList mList;

    public ListPicker(JList list) {
        mList = list;
    }
}

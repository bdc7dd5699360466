// Stand-in for the host IDE: one side of a shuttle, around a list.
package oracle.bali.ewt.shuttle;

import java.awt.BorderLayout;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ListPicker extends JPanel {

    private final JList mList;

    public ListPicker(JList list) {
        super(new BorderLayout());
        mList = list;
        add(new JScrollPane(list), BorderLayout.CENTER);
    }

    public JList getList() {
        return mList;
    }
}

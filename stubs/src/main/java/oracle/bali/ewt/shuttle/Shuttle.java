// Stand-in for the host IDE: two lists with buttons that move items between them.
package oracle.bali.ewt.shuttle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;

public class Shuttle extends JPanel {

    private ListPicker mFromPicker;
    private ListPicker mToPicker;
    private final JPanel mButtons = new JPanel(new GridLayout(4, 1, 0, 5));

    public Shuttle() {
        super(new GridBagLayout());
        addButton(">", () -> moveSelected(mFromPicker, mToPicker));
        addButton(">>", () -> moveAll(mFromPicker, mToPicker));
        addButton("<", () -> moveSelected(mToPicker, mFromPicker));
        addButton("<<", () -> moveAll(mToPicker, mFromPicker));
        add(mButtons, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                             GridBagConstraints.NONE, new Insets(0, 5, 0, 5),
                                             0, 0));
    }

    public void setFromPicker(ListPicker picker) {
        mFromPicker = picker;
        addPicker(picker, 0);
    }

    public void setToPicker(ListPicker picker) {
        mToPicker = picker;
        addPicker(picker, 2);
    }

    /** Host-internal: moves one item from the left list to the right one, as the user would. */
    public boolean moveToRight(Object item) {
        return move(item, mFromPicker, mToPicker);
    }

    /** Host-internal: moves one item from the right list to the left one. */
    public boolean moveToLeft(Object item) {
        return move(item, mToPicker, mFromPicker);
    }

    private void addButton(String text, Runnable action) {
        JButton button = new JButton(text);
        button.addActionListener(e -> action.run());
        mButtons.add(button);
    }

    private void addPicker(ListPicker picker, int column) {
        add(picker, new GridBagConstraints(column, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    private static void moveSelected(ListPicker from, ListPicker to) {
        for (Object item : from.getList().getSelectedValuesList()) {
            move(item, from, to);
        }
    }

    private static void moveAll(ListPicker from, ListPicker to) {
        DefaultListModel model = model(from.getList());
        List<Object> items = new ArrayList<Object>();
        for (int i = 0; i < model.size(); i++) {
            items.add(model.get(i));
        }
        for (Object item : items) {
            move(item, from, to);
        }
    }

    /** Works on the lists' current models. */
    private static boolean move(Object item, ListPicker from, ListPicker to) {
        if (!model(from.getList()).removeElement(item)) {
            return false;
        }
        model(to.getList()).addElement(item);
        return true;
    }

    private static DefaultListModel model(JList list) {
        return (DefaultListModel)list.getModel();
    }
}

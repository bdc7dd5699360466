// Stand-in for the host IDE: the IDE menu bar, which makes menu items for actions.
package oracle.ide;

import javax.swing.JMenuItem;
import oracle.ide.controller.IdeAction;

public class Menubar {

    /** A menu item with the action's name; the action is kept on the item. */
    public JMenuItem createMenuItem(IdeAction action) {
        JMenuItem item = new JMenuItem(action.getName());
        item.putClientProperty(IdeAction.class, action);
        return item;
    }
}

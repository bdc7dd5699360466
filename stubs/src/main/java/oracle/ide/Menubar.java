// Stand-in for the host IDE: the IDE menu bar, which makes menu items for actions.
package oracle.ide;

import javax.swing.JMenuItem;
import oracle.ide.controller.IdeAction;

public class Menubar {

    public JMenuItem createMenuItem(IdeAction action) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

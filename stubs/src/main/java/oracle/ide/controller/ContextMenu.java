// Stand-in for the host IDE: a context menu being built for a context.
package oracle.ide.controller;

import javax.swing.JMenuItem;
import oracle.ide.Context;

public class ContextMenu {

    public void add(JMenuItem item) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public Context getContext() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

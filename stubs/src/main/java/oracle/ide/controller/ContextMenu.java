// Stand-in for the host IDE: a context menu being built for a context.
package oracle.ide.controller;

import java.util.ArrayList;
import java.util.List;
import javax.swing.JMenuItem;
import oracle.ide.Context;

public class ContextMenu {

    private final Context mContext;
    private final List<JMenuItem> mItems = new ArrayList<JMenuItem>();

    /** Host-internal: a menu for a context. */
    public ContextMenu(Context context) {
        mContext = context;
    }

    public void add(JMenuItem item) {
        mItems.add(item);
    }

    public Context getContext() {
        return mContext;
    }

    /** Host-internal: the items added so far. */
    public List<JMenuItem> getItems() {
        return mItems;
    }
}

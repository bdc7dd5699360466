// Stand-in for the host IDE: a listener told when a context menu shows.
package oracle.ide.controller;

import oracle.ide.Context;

public interface ContextMenuListener {

    void menuWillShow(ContextMenu menu);

    void menuWillHide(ContextMenu menu);

    boolean handleDefaultAction(Context context);
}

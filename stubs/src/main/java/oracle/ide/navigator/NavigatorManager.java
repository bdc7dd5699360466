// Stand-in for the host IDE: the workspace navigator and its context menu listeners.
package oracle.ide.navigator;

import java.util.ArrayList;
import java.util.List;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenuListener;

public class NavigatorManager {

    private final List<ContextMenuListener> mContextMenuListeners =
        new ArrayList<ContextMenuListener>();

    public static NavigatorManager getWorkspaceNavigatorManager() {
        return Ide.getService(NavigatorManager.class, NavigatorManager::new);
    }

    public void addContextMenuListener(ContextMenuListener listener, Class<?> elementFilter) {
        mContextMenuListeners.add(listener);
    }

    /** Host-internal: the registered listeners. */
    public List<ContextMenuListener> getContextMenuListeners() {
        return mContextMenuListeners;
    }
}

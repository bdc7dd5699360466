// Stand-in for the host IDE: a menu action with a command id and its controllers.
package oracle.ide.controller;

import java.util.ArrayList;
import java.util.List;
import javax.swing.Icon;
import javax.swing.JMenuItem;
import oracle.ide.Context;

public class IdeAction {

    private final int mCommandId;
    private final String mName;
    private final List<Controller> mControllers = new ArrayList<Controller>();

    private IdeAction(int commandId, String name) {
        mCommandId = commandId;
        mName = name;
    }

    public static IdeAction get(int commandId, String commandClass, String name, String category,
                                Integer mnemonic, Icon icon, Object data, boolean enabled) {
        return new IdeAction(commandId, name);
    }

    /** Host-internal: the action a menu item was made for. */
    public static IdeAction getAction(JMenuItem item) {
        return (IdeAction)item.getClientProperty(IdeAction.class);
    }

    public void addController(Controller controller) {
        mControllers.add(controller);
    }

    public int getCommandId() {
        return mCommandId;
    }

    public String getName() {
        return mName;
    }

    /** Host-internal: the click; asks the controllers until one handles it. */
    public boolean performAction(Context context) {
        for (Controller controller : mControllers) {
            if (controller.handleEvent(this, context)) {
                return true;
            }
        }
        return false;
    }
}

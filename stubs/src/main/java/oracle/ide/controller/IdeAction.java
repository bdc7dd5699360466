// Stand-in for the host IDE: a menu action with a command id and its controllers.
package oracle.ide.controller;

import java.util.ArrayList;
import java.util.List;
import javax.swing.Icon;

public class IdeAction {

    private final int mCommandId;
    private final List<Controller> mControllers = new ArrayList<Controller>();

    private IdeAction(int commandId) {
        mCommandId = commandId;
    }

    public static IdeAction get(int commandId, String commandClass, String name, String category,
                                Integer mnemonic, Icon icon, Object data, boolean enabled) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void addController(Controller controller) {
        mControllers.add(controller);
    }

    public int getCommandId() {
        return mCommandId;
    }
}

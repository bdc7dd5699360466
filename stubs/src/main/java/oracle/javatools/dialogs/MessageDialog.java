// Stand-in for the host IDE: message and confirmation boxes.
package oracle.javatools.dialogs;

import java.awt.Component;

public final class MessageDialog {

    private MessageDialog() {
    }

    public static void error(Component parent, String message, String title, String helpTopicId) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static void information(Component parent, String message, String title,
                                   String helpTopicId) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static boolean optionalConfirm(String key, Component parent, String message,
                                          String title, String helpTopicId) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

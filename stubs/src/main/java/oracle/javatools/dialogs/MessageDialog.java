// Stand-in for the host IDE: message and confirmation boxes (printed, and shown with a display).
package oracle.javatools.dialogs;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import javax.swing.JOptionPane;
import oracle.ide.dialogs.WizardLauncher;

public final class MessageDialog {

    private MessageDialog() {
    }

    /**
     * The helpTopicId is ignored in this stub, so no Help button is shown, unlike JDeveloper's
     * dialogs, which offer help for a given topic.
     */
    public static void error(Component parent, String message, String title, String helpTopicId) {
        show(parent, message, title, JOptionPane.ERROR_MESSAGE);
    }

    public static void information(Component parent, String message, String title,
                                   String helpTopicId) {
        show(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
    }

    /** Asks a yes/no question; headless the answer comes from ide.dialog.answer. */
    public static boolean optionalConfirm(String key, Component parent, String message,
                                          String title, String helpTopicId) {
        // The key is ignored here: the question is always asked and no "don't ask again" choice is
        // kept under it, as JDeveloper's optional confirmation does.
        System.out.println("Confirm: " + title + ": " + message);
        boolean yes;
        if (GraphicsEnvironment.isHeadless()) {
            yes = WizardLauncher.nextAnswer();
        } else {
            yes = JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION)
                  == JOptionPane.YES_OPTION;
        }
        System.out.println("Answer: " + (yes ? "yes" : "no"));
        return yes;
    }

    private static void show(Component parent, String message, String title, int type) {
        System.out.println(title + ": " + message);
        if (!GraphicsEnvironment.isHeadless()) {
            JOptionPane.showMessageDialog(parent, message, title, type);
        }
    }
}

// Stand-in for the host IDE: shows a dialog and returns whether it was accepted.
package oracle.ide.dialogs;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.beans.PropertyVetoException;
import java.util.function.Consumer;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;

public final class WizardLauncher {

    private static Consumer<JEWTDialog> sTestHook;

    private WizardLauncher() {
    }

    /** Tests only: called with each dialog before its answer is taken. */
    public static void setTestHook(Consumer<JEWTDialog> hook) {
        sTestHook = hook;
    }

    /**
     * Prints the title and the answer. With a display the user answers in a modal window;
     * headless the answer comes from the system property ide.dialog.answer. OK closes only if no
     * listener vetoes the change of "closed" to true.
     */
    public static boolean runDialog(JEWTDialog dialog) {
        System.out.println("Dialog: " + dialog.getTitle());
        if (sTestHook != null) {
            sTestHook.accept(dialog);
        }
        boolean ok;
        if (GraphicsEnvironment.isHeadless()) {
            ok = nextAnswer();
            if (ok && !mayClose(dialog)) {
                ok = false;
            }
        } else {
            ok = show(dialog);
        }
        System.out.println("Answer: " + (ok ? "ok" : "cancel"));
        return ok;
    }

    /** Host-internal: the next headless answer (true = ok/yes), the last one repeating. */
    public static boolean nextAnswer() {
        Answers answers = Ide.getService(Answers.class, Answers::new);
        String spec = System.getProperty("ide.dialog.answer", "ok");
        if (!spec.equals(answers.mSpec)) {
            answers.mSpec = spec;
            answers.mIndex = 0;
        }
        String[] list = spec.split(",");
        String answer = list[Math.min(answers.mIndex, list.length - 1)].trim();
        answers.mIndex++;
        return answer.equals("ok") || answer.equals("yes");
    }

    private static boolean mayClose(JEWTDialog dialog) {
        try {
            dialog.fireClosing();
            return true;
        } catch (PropertyVetoException e) {
            System.out.println("Vetoed: " + e.getMessage());
            return false;
        }
    }

    private static boolean show(JEWTDialog dialog) {
        JDialog window = new JDialog(Ide.getMainWindow(), dialog.getTitle(), true);
        boolean[] result = new boolean[1];
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        ok.addActionListener(e -> {
            if (mayClose(dialog)) {
                result[0] = true;
                window.dispose();
            }
        });
        cancel.addActionListener(e -> window.dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        window.getContentPane().add(dialog, BorderLayout.CENTER);
        window.getContentPane().add(buttons, BorderLayout.SOUTH);
        window.setResizable(dialog.isResizable());
        window.pack();
        if (dialog.isMinimumSizeSet()) {
            window.setMinimumSize(dialog.getMinimumSize());
        }
        window.setLocationRelativeTo(null);
        window.setVisible(true);
        return result[0];
    }

    /** The headless answers of the current start. */
    private static final class Answers {
        private String mSpec;
        private int mIndex;
    }
}

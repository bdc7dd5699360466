// Stand-in for the host IDE: help id helpers.
package oracle.bali.ewt.help;

import javax.swing.JComponent;

public final class HelpUtils {

    private HelpUtils() {
    }

    /** Keeps the help id as a client property of the component. */
    public static void setHelpID(JComponent component, String helpId) {
        component.putClientProperty(HelpUtils.class, helpId);
    }
}

// Stand-in for the host IDE: help id helpers.
package oracle.bali.ewt.help;

import javax.swing.JComponent;

public final class HelpUtils {

    private HelpUtils() {
    }

    public static void setHelpID(JComponent component, String helpId) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

// Stand-in for the host IDE: a view activity of a task flow.
package oracle.adfdt.controller.adfc.source.view;

import oracle.adfdt.controller.adfc.source.activity.Activity;

public class View extends Activity {

    public Page getPage() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

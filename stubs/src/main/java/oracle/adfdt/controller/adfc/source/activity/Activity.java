// Stand-in for the host IDE: an activity of a task flow.
package oracle.adfdt.controller.adfc.source.activity;

public class Activity {

    public String getId() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

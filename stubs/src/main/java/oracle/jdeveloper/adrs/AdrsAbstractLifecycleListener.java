// Stand-in for the host IDE: a listener of integrated server events.
package oracle.jdeveloper.adrs;

public abstract class AdrsAbstractLifecycleListener {

    public void postServerStart(AdrsLifecycleEvent event) {
    }
}

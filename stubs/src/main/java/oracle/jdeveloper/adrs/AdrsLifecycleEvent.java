// Stand-in for the host IDE: an integrated server event.
package oracle.jdeveloper.adrs;

import oracle.ide.Context;

public class AdrsLifecycleEvent {

    public Context getContext() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

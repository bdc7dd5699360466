// Stand-in for the host IDE: the integrated server and its lifecycle listeners.
package oracle.jdeveloper.adrs;

import java.util.ArrayList;
import java.util.List;

public class Adrs {

    private static final Adrs sInstance = new Adrs();

    private final List<AdrsAbstractLifecycleListener> mListeners =
        new ArrayList<AdrsAbstractLifecycleListener>();

    public static Adrs getAdrs() {
        return sInstance;
    }

    public void addLifecycleListener(AdrsAbstractLifecycleListener listener) {
        mListeners.add(listener);
    }

    public void removeLifecycleListener(AdrsAbstractLifecycleListener listener) {
        mListeners.remove(listener);
    }
}

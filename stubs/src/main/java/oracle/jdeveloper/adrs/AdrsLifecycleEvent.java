// Stand-in for the host IDE: an integrated server event.
package oracle.jdeveloper.adrs;

import oracle.ide.Context;

public class AdrsLifecycleEvent {

    private final Context mContext;

    // Host-internal: an event for the run started on this context.
    public AdrsLifecycleEvent(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}

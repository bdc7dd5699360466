// Stand-in for the host IDE: starts a target once the integrated server is up.
package oracle.jdevimpl.runner.adrs;

import oracle.jdeveloper.runner.JRunProcess;

public abstract class AdrsStarter {

    private final AdrsAdmin mAdrsAdmin;

    public AdrsStarter(AdrsAdmin adrsAdmin) {
        mAdrsAdmin = adrsAdmin;
    }

    public abstract void postInitImpl(boolean isNewServerProcess, int initStatus,
                                      JRunProcess jrunProcess);
}

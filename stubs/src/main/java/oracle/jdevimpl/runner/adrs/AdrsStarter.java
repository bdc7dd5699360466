// Stand-in for the host IDE: starts a target once the integrated server is up.
package oracle.jdevimpl.runner.adrs;

import oracle.jdeveloper.runner.JRunProcess;

public abstract class AdrsStarter {

    public AdrsStarter(AdrsAdmin adrsAdmin) {
    }

    // Called by the host once the server is up and the application deployed.
    public abstract void postInitImpl(boolean isNewServerProcess, int initStatus,
                                      JRunProcess jrunProcess);
}

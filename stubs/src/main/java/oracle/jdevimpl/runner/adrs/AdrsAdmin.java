// Stand-in for the host IDE: the integrated server administration of one run.
package oracle.jdevimpl.runner.adrs;

import oracle.jdeveloper.runner.JRunProcess;

public class AdrsAdmin {

    public JRunProcess getJRunProcess() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

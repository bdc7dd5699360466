// Stand-in for the host IDE: a process that runs the target.
package oracle.jdeveloper.runner;

import oracle.ide.Context;

public class RunningProcess extends JRunProcess {

    public RunningProcess(Context context) {
        super(context);
    }

    public void start() {
        startOnServer("Run");
    }
}

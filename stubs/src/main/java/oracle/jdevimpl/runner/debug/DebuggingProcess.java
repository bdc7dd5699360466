// Stand-in for the host IDE: a process that debugs the target.
package oracle.jdevimpl.runner.debug;

import oracle.ide.Context;
import oracle.jdeveloper.runner.JRunProcess;

public class DebuggingProcess extends JRunProcess {

    public DebuggingProcess(Context context) {
        super(context);
    }

    public void start() {
        startOnServer("Debug");
    }
}

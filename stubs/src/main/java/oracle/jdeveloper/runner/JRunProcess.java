// Stand-in for the host IDE: a Java run process.
package oracle.jdeveloper.runner;

import oracle.ide.Context;
import oracle.ide.runner.RunProcess;

public class JRunProcess extends RunProcess {

    public JRunProcess(Context context) {
        super(context);
    }
}

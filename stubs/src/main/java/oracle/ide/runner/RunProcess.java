// Stand-in for the host IDE: a run process started on a context.
package oracle.ide.runner;

import oracle.ide.Context;

public class RunProcess {

    public static final String RUN_PROCESS_DO_NOT_CONSIDER_DEFAULT =
        "RunProcess.DoNotConsiderDefault";

    public static final String RUN_PROCESS_USE_NODE_FROM_CONTEXT =
        "RunProcess.UseNodeFromContext";

    private final Context mContext;

    public RunProcess(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    // Host-internal: the label the process is shown with.
    public void setLabel(String label) {
        System.out.println("Run process label: " + label);
    }
}

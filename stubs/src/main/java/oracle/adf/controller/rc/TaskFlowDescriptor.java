// Stand-in for the host IDE: a task flow found in a library.
package oracle.adf.controller.rc;

import oracle.adf.share.services.URLDescriptor;

public class TaskFlowDescriptor extends URLDescriptor {

    private final String mId;
    private final String mPath;

    /** A task flow of a library jar: its id and the jar entry of its file (no leading "/"). */
    public TaskFlowDescriptor(String id, String path) {
        mId = id;
        mPath = path;
    }

    public String getId() {
        return mId;
    }

    public String getPath() {
        return mPath;
    }
}

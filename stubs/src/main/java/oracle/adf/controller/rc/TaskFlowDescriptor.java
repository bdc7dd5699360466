// Stand-in for the host IDE: a task flow found in a library.
package oracle.adf.controller.rc;

import oracle.adf.share.services.URLDescriptor;

public class TaskFlowDescriptor extends URLDescriptor {

    public String getId() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public String getPath() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

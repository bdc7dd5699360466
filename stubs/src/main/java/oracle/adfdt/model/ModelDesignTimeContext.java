// Stand-in for the host IDE: the data-binding design-time context of a project.
package oracle.adfdt.model;

import oracle.adfdt.model.objects.Application;

public class ModelDesignTimeContext {

    public Application getApplication() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

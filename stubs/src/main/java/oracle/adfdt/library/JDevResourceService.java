// Stand-in for the host IDE: the library resources visible to a project.
package oracle.adfdt.library;

import java.util.Collection;
import oracle.adf.share.services.URLDescriptor;
import oracle.ide.model.Project;

public class JDevResourceService {

    public static JDevResourceService getInstance(Project project) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public Collection<URLDescriptor> getResourcesForType(String type) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

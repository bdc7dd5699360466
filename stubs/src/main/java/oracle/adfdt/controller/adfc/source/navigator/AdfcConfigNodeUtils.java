// Stand-in for the host IDE: lists a project's nodes.
package oracle.adfdt.controller.adfc.source.navigator;

import java.util.List;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

public final class AdfcConfigNodeUtils {

    private AdfcConfigNodeUtils() {
    }

    /** The nodes of all files of the project. */
    public static List<Node> getProjectIdeNodes(Project project) {
        return project.getNodes();
    }
}

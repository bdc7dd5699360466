// Stand-in for the host IDE: lists a project's nodes.
package oracle.adfdt.controller.adfc.source.navigator;

import java.util.List;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

public final class AdfcConfigNodeUtils {

    private AdfcConfigNodeUtils() {
    }

    public static List<Node> getProjectIdeNodes(Project project) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

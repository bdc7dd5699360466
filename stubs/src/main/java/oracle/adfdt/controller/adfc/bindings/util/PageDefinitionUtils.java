// Stand-in for the host IDE: finds the page definition of a task flow activity.
package oracle.adfdt.controller.adfc.bindings.util;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.ide.model.Project;

public final class PageDefinitionUtils {

    private PageDefinitionUtils() {
    }

    /** The page definition mapped to "/<flow file under the html root>#<flow id>@<activity id>". */
    public static PageDefinition findPageDefinition(Project project, AdfcConfigNode node,
                                                    String taskFlowId, String activityId) {
        String flowPath = ModelDesignTimeContext.getHtmlRootPath(project, node.getURL());
        if (flowPath == null) {
            return null;
        }
        return new ModelDesignTimeContext(project).findPageDefinition(
            flowPath + "#" + taskFlowId + "@" + activityId);
    }
}

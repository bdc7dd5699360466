// Stand-in for the host IDE: finds the page definition of a task flow activity.
package oracle.adfdt.controller.adfc.bindings.util;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.ide.model.Project;

public final class PageDefinitionUtils {

    private PageDefinitionUtils() {
    }

    public static PageDefinition findPageDefinition(Project project, AdfcConfigNode node,
                                                    String taskFlowId, String activityId) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

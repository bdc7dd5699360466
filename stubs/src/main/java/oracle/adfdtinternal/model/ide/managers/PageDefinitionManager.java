// Stand-in for the host IDE: finds the page definition of a page node.
package oracle.adfdtinternal.model.ide.managers;

import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

public final class PageDefinitionManager {

    private PageDefinitionManager() {
    }

    /** The page definition the pageMap gives the context's page ("/<path under html root>"). */
    public static PageDefinition findPageDefinition(Context context) {
        Node node = context.getNode();
        Project project = context.getProject();
        if (node == null || project == null) {
            return null;
        }
        String path = ModelDesignTimeContext.getHtmlRootPath(project, node.getURL());
        if (path == null) {
            return null;
        }
        return new ModelDesignTimeContext(project).findPageDefinition(path);
    }
}

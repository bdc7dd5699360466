// Stand-in for the host IDE: finds the page definition of a page node.
package oracle.adfdtinternal.model.ide.managers;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.ide.Context;

public final class PageDefinitionManager {

    private PageDefinitionManager() {
    }

    public static PageDefinition findPageDefinition(Context context) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

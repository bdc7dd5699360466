// Stand-in for the host IDE: finds page definitions by page path.
package oracle.adfdt.model.util;

import java.util.List;
import java.util.Map;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.PageDefinition;

public class PageDefinitionProviderUtil {

    private static final PageDefinitionProviderUtil sInstance = new PageDefinitionProviderUtil();

    public static PageDefinitionProviderUtil getInstance() {
        return sInstance;
    }

    public List<PageDefinition> findPageDefinitionWithPageMapPath(ModelDesignTimeContext context,
                                                                  List<String> paths) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public Map<PageDefinition, String> findPageDefinitionAndUsageWithPageMapPath(
        ModelDesignTimeContext context, List<String> paths) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

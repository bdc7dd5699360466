// Stand-in for the host IDE: finds page definitions by page path.
package oracle.adfdt.model.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.PageDefinition;

public class PageDefinitionProviderUtil {

    private static final PageDefinitionProviderUtil sInstance = new PageDefinitionProviderUtil();

    public static PageDefinitionProviderUtil getInstance() {
        return sInstance;
    }

    /** The page definitions of the given pageMap paths, each once, in the order of the paths. */
    public List<PageDefinition> findPageDefinitionWithPageMapPath(ModelDesignTimeContext context,
                                                                  List<String> paths) {
        return new ArrayList<PageDefinition>(
            findPageDefinitionAndUsageWithPageMapPath(context, paths).keySet());
    }

    /** The page definitions of the given pageMap paths with their usage ids, in path order. */
    public Map<PageDefinition, String> findPageDefinitionAndUsageWithPageMapPath(
        ModelDesignTimeContext context, List<String> paths) {
        Map<PageDefinition, String> ret = new LinkedHashMap<PageDefinition, String>();
        for (String path : paths) {
            PageDefinition pageDefinition = context.findPageDefinition(path);
            if (pageDefinition != null && !ret.containsKey(pageDefinition)) {
                ret.put(pageDefinition, pageDefinition.getInstanceName());
            }
        }
        return ret;
    }
}

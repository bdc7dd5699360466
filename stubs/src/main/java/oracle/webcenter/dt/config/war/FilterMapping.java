// Stand-in for the host IDE: a web.xml filter mapping to add.
package oracle.webcenter.dt.config.war;

import java.util.ArrayList;
import java.util.List;

public class FilterMapping {

    private final FilterMappingType mType;
    private final String mTarget;
    private final List<String> mDispatchers = new ArrayList<String>();

    public FilterMapping(FilterMappingType type, String target) {
        mType = type;
        mTarget = target;
    }

    public void addDispatcher(String dispatcher) {
        mDispatchers.add(dispatcher);
    }
}

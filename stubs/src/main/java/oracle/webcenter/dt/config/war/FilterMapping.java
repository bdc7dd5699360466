// Stand-in for the host IDE: a web.xml filter mapping to add.
package oracle.webcenter.dt.config.war;

import java.util.ArrayList;
import java.util.List;

public class FilterMapping {

    private final FilterMappingType mType;
    private final String mTarget;
    private final List<String> mDispatchers = new ArrayList<String>();

    /** The target is a servlet name (SERVLET) or a url pattern (URL). */
    public FilterMapping(FilterMappingType type, String target) {
        mType = type;
        mTarget = target;
    }

    public void addDispatcher(String dispatcher) {
        mDispatchers.add(dispatcher);
    }

    /** Host-internal. */
    public FilterMappingType getType() {
        return mType;
    }

    /** Host-internal. */
    public String getTarget() {
        return mTarget;
    }

    /** Host-internal. */
    public List<String> getDispatchers() {
        return mDispatchers;
    }
}

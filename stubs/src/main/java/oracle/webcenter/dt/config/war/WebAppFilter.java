// Stand-in for the host IDE: a web.xml filter to add.
package oracle.webcenter.dt.config.war;

import java.util.ArrayList;
import java.util.List;

public class WebAppFilter {

    private final String mName;
    private final String mClassName;
    private final List<FilterMapping> mMappings = new ArrayList<FilterMapping>();

    public WebAppFilter(String name, String className) {
        mName = name;
        mClassName = className;
    }

    public void addMapping(FilterMapping mapping) {
        mMappings.add(mapping);
    }

    /** Host-internal. */
    public String getName() {
        return mName;
    }

    /** Host-internal. */
    public String getClassName() {
        return mClassName;
    }

    /** Host-internal. */
    public List<FilterMapping> getMappings() {
        return mMappings;
    }
}

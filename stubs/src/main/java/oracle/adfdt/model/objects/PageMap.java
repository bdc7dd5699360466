// Stand-in for the host IDE: the page map of the binding application.
package oracle.adfdt.model.objects;

import java.util.List;

public class PageMap {

    public List<PageMapEntry> getEntries() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

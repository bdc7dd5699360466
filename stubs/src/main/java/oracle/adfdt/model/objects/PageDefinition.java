// Stand-in for the host IDE: a page definition file.
package oracle.adfdt.model.objects;

import java.util.List;
import java.util.Map;

public class PageDefinition {

    public Map<String, List<EventDefinition>> getAllEvents(PageDefinition pageDefinition) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public EventMap getEventMap() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public String getInstanceName() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public Object getNodeObjectAsObject() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void internalAddEventMap(EventMap eventMap) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

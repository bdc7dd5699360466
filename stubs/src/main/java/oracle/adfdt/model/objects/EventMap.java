// Stand-in for the host IDE: the event map of a page definition.
package oracle.adfdt.model.objects;

import java.util.List;

public class EventMap {

    public EventMap() {
    }

    public List<EventEntry> getEvents() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public EventEntry getEventObjectByName(String eventName) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public EventEntry createEventTypeObject(String eventName) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

// Stand-in for the host IDE: an event of an event map.
package oracle.adfdt.model.objects;

import java.util.List;

public class EventEntry {

    public String getEventName() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public List<Producer> getProducers() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public Producer createProducerTypeObject(String ref) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

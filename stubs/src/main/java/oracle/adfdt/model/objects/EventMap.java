// Stand-in for the host IDE: the event map of a page definition.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.List;
import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Element;

/** A live view of an eventMap element; a new EventMap() has none until it is added. */
public class EventMap {

    private Element mElement;

    public EventMap() {
    }

    EventMap(Element element) {
        mElement = element;
    }

    void setElement(Element element) {
        mElement = element;
    }

    public List<EventEntry> getEvents() {
        List<EventEntry> ret = new ArrayList<EventEntry>();
        for (Element event : DomUtil.children(mElement, "event")) {
            ret.add(new EventEntry(event));
        }
        return ret;
    }

    /** The first event with this name, or null. */
    public EventEntry getEventObjectByName(String eventName) {
        for (EventEntry event : getEvents()) {
            if (eventName != null && eventName.equals(event.getEventName())) {
                return event;
            }
        }
        return null;
    }

    /** Appends a new event element with this name. */
    public EventEntry createEventTypeObject(String eventName) {
        Element event = DomUtil.appendChild(mElement, "event");
        event.setAttribute("name", eventName);
        return new EventEntry(event);
    }
}

// Stand-in for the host IDE: a contextual event a page definition declares.
package oracle.adfdt.model.objects;

public class EventDefinition {

    private final String mEventName;

    public EventDefinition(String eventName) {
        mEventName = eventName;
    }

    public String getEventName() {
        return mEventName;
    }
}

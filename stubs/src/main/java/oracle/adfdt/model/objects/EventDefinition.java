// Stand-in for the host IDE: a contextual event a page definition declares.
package oracle.adfdt.model.objects;

public class EventDefinition {

    public String getEventName() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

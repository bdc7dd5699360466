// Stand-in for the host IDE: a page definition file.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.adfdtinternal.model.ide.objects.PageDefinitionNodeObject;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A view of a page definition file through its node's live DOM. Two instances for the same node
 * are equal, so a page definition can be a map key and found again by a later lookup.
 */
public class PageDefinition {

    public static final String CONTEXTUAL_EVENT_NS = "http://xmlns.oracle.com/adfm/contextualEvent";
    private static final String XMLNS_NS = "http://www.w3.org/2000/xmlns/";

    private final XMLSourceNode mNode;
    private final String mUsageId;

    public PageDefinition(XMLSourceNode node, String usageId) {
        mNode = node;
        mUsageId = usageId;
    }

    /** Binding id to the events its events element declares, for every binding with events. */
    public Map<String, List<EventDefinition>> getAllEvents(PageDefinition pageDefinition) {
        Map<String, List<EventDefinition>> ret = new LinkedHashMap<String, List<EventDefinition>>();
        Element bindings = DomUtil.child(pageDefinition.getRoot(), "bindings");
        if (bindings == null) {
            return ret;
        }
        NodeList eventsElements = bindings.getElementsByTagNameNS("*", "events");
        for (int i = 0; i < eventsElements.getLength(); i++) {
            Element events = (Element) eventsElements.item(i);
            String bindingId = ((Element) events.getParentNode()).getAttribute("id");
            List<EventDefinition> list = ret.get(bindingId);
            if (list == null) {
                list = new ArrayList<EventDefinition>();
                ret.put(bindingId, list);
            }
            for (Element event : DomUtil.children(events, "event")) {
                list.add(new EventDefinition(DomUtil.attribute(event, "name")));
            }
        }
        return ret;
    }

    /** The eventMap element of the file, or null when it has none. */
    public EventMap getEventMap() {
        Element element = DomUtil.child(getRoot(), "eventMap");
        return element != null ? new EventMap(element) : null;
    }

    /** The usage id of the page definition in DataBindings.cpx. */
    public String getInstanceName() {
        return mUsageId;
    }

    public Object getNodeObjectAsObject() {
        return new PageDefinitionNodeObject(mNode);
    }

    /** Adds a new, empty eventMap element to the file and attaches the given map to it. */
    public void internalAddEventMap(EventMap eventMap) {
        Element root = getRoot();
        Element element = root.getOwnerDocument().createElementNS(CONTEXTUAL_EVENT_NS, "eventMap");
        element.setAttributeNS(XMLNS_NS, "xmlns", CONTEXTUAL_EVENT_NS);
        DomUtil.appendIndented(root, element);
        eventMap.setElement(element);
    }

    public boolean equals(Object other) {
        return other instanceof PageDefinition && ((PageDefinition) other).mNode.equals(mNode);
    }

    public int hashCode() {
        return mNode.hashCode();
    }

    public String toString() {
        return mUsageId;
    }

    private Element getRoot() {
        return mNode.getDocument().getDocumentElement();
    }
}

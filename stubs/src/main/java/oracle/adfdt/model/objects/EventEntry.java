// Stand-in for the host IDE: an event of an event map.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.List;
import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Element;

/** A live view of an event element of an event map. */
public class EventEntry {

    private final Element mElement;

    EventEntry(Element element) {
        mElement = element;
    }

    public String getEventName() {
        return DomUtil.attribute(mElement, "name");
    }

    public List<Producer> getProducers() {
        List<Producer> ret = new ArrayList<Producer>();
        for (Element producer : DomUtil.children(mElement, "producer")) {
            ret.add(new Producer(producer));
        }
        return ret;
    }

    /** Appends a new producer element with this region. */
    public Producer createProducerTypeObject(String ref) {
        Element producer = DomUtil.appendChild(mElement, "producer");
        if (ref != null) {
            producer.setAttribute("region", ref);
        }
        return new Producer(producer);
    }
}

// Stand-in for the host IDE: a producer of a contextual event.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.List;
import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Element;

/** A live view of a producer element of an event map. */
public class Producer {

    private final Element mElement;

    Producer(Element element) {
        mElement = element;
    }

    /** The region attribute, or null. */
    public String getRef() {
        return DomUtil.attribute(mElement, "region");
    }

    public List<Consumer> getConsumers() {
        List<Consumer> ret = new ArrayList<Consumer>();
        for (Element consumer : DomUtil.children(mElement, "consumer")) {
            ret.add(new Consumer(consumer));
        }
        return ret;
    }

    /** Appends a new consumer element; null values leave their attribute out. */
    public Consumer createConsumerTypeObject(String region, String handler,
                                             String handleCondition) {
        Element consumer = DomUtil.appendChild(mElement, "consumer");
        if (region != null) {
            consumer.setAttribute("region", region);
        }
        if (handler != null) {
            consumer.setAttribute("handler", handler);
        }
        if (handleCondition != null) {
            consumer.setAttribute("handleCondition", handleCondition);
        }
        return new Consumer(consumer);
    }
}

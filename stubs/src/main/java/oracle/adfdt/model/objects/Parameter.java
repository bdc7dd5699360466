// Stand-in for the host IDE: a parameter of an event consumer.
package oracle.adfdt.model.objects;

import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Element;

/** A live view of a parameter element of an event consumer. */
public class Parameter {

    private final Element mElement;

    Parameter(Element element) {
        mElement = element;
    }

    public String getParameterName() {
        return DomUtil.attribute(mElement, "name");
    }

    public String getParameterValue() {
        return DomUtil.attribute(mElement, "value");
    }
}

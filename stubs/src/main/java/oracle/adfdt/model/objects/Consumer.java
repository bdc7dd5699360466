// Stand-in for the host IDE: a consumer of a contextual event.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.List;
import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Element;

/** A live view of a consumer element of an event map. */
public class Consumer {

    private final Element mElement;

    Consumer(Element element) {
        mElement = element;
    }

    /** The region attribute, or null. */
    public String getRef() {
        return DomUtil.attribute(mElement, "region");
    }

    public String getHandler() {
        return DomUtil.attribute(mElement, "handler");
    }

    public String getHandleCondition() {
        return DomUtil.attribute(mElement, "handleCondition");
    }

    /** The parameter elements of the consumer's parameters element. */
    public List<Parameter> getParameters() {
        List<Parameter> ret = new ArrayList<Parameter>();
        for (Element parameter : DomUtil.children(DomUtil.child(mElement, "parameters"),
                                                  "parameter")) {
            ret.add(new Parameter(parameter));
        }
        return ret;
    }

    /** Appends a parameter element, creating the parameters element when needed. */
    public void addParameter(String name, String value) {
        Element parameters = DomUtil.child(mElement, "parameters");
        if (parameters == null) {
            parameters = DomUtil.appendChild(mElement, "parameters");
        }
        Element parameter = DomUtil.appendChild(parameters, "parameter");
        parameter.setAttribute("name", name);
        parameter.setAttribute("value", value);
    }

    /** Removes the consumer's parameters element. */
    public void clearParameters() {
        for (Element parameters : DomUtil.children(mElement, "parameters")) {
            DomUtil.remove(parameters);
        }
    }
}

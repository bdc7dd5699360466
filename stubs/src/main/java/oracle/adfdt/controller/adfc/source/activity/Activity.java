// Stand-in for the host IDE: an activity of a task flow.
package oracle.adfdt.controller.adfc.source.activity;

import oracle.bali.xml.model.XmlContext;
import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Element;

public class Activity {

    /** The local names of the activity elements of a task flow. */
    public static final String[] ACTIVITY_ELEMENTS = {
        "view", "method-call", "router", "task-flow-call", "task-flow-return", "url-view",
        "save-point-restore", "parent-action"
    };

    private final XmlContext mXmlContext;
    private final Element mElement;

    public Activity(XmlContext xmlContext, Element element) {
        mXmlContext = xmlContext;
        mElement = element;
    }

    /** The id attribute of the activity element. */
    public String getId() {
        return DomUtil.attribute(mElement, "id");
    }

    public XmlContext getXmlContext() {
        return mXmlContext;
    }

    public Element getElement() {
        return mElement;
    }
}

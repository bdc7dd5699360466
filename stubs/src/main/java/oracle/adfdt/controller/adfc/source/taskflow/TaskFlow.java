// Stand-in for the host IDE: a task flow definition.
package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.ArrayList;
import java.util.List;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.bali.xml.model.XmlContext;
import oracle.xml.parser.v2.DomUtil;
import oracle.xml.parser.v2.XMLElement;
import org.w3c.dom.Element;

public class TaskFlow {

    private final XmlContext mXmlContext;
    private final Element mElement;

    /** A task flow over its element: a task-flow-definition, or the adfc-config root. */
    public TaskFlow(XmlContext xmlContext, Element element) {
        mXmlContext = xmlContext;
        mElement = element;
    }

    /** The id attribute of the task-flow-definition. */
    public String getId() {
        return DomUtil.attribute(mElement, "id");
    }

    /** The file name of the task flow file. */
    public String getShortLabel() {
        return mXmlContext.getIdeDocument().getShortLabel();
    }

    public TextValue getDisplayName() {
        Element element = DomUtil.child(mElement, "display-name");
        return element != null ? new TextValue(DomUtil.text(element)) : null;
    }

    public TextValue getDescription() {
        Element element = DomUtil.child(mElement, "description");
        return element != null ? new TextValue(DomUtil.text(element)) : null;
    }

    /** Every activity of the flow in document order; views are View objects. */
    public List<Activity> getActivities() {
        List<Activity> ret = new ArrayList<Activity>();
        for (Element element : DomUtil.children(mElement, Activity.ACTIVITY_ELEMENTS)) {
            if ("view".equals(DomUtil.localName(element))) {
                ret.add(new View(mXmlContext, element));
            } else {
                ret.add(new Activity(mXmlContext, element));
            }
        }
        return ret;
    }

    /** The view activities of the flow in document order. */
    public List<View> getViews() {
        List<View> ret = new ArrayList<View>();
        for (Element element : DomUtil.children(mElement, "view")) {
            ret.add(new View(mXmlContext, element));
        }
        return ret;
    }

    public boolean usesPageFragments() {
        return DomUtil.child(mElement, "use-page-fragments") != null;
    }

    public XMLElement getElement() {
        return (XMLElement) mElement;
    }

    public XmlContext getXmlContext() {
        return mXmlContext;
    }
}

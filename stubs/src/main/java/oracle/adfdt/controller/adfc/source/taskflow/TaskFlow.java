// Stand-in for the host IDE: a task flow definition.
package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.List;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.bali.xml.model.XmlContext;
import oracle.xml.parser.v2.XMLElement;

public class TaskFlow {

    public String getId() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public String getShortLabel() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public TextValue getDisplayName() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public TextValue getDescription() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public List<Activity> getActivities() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public List<View> getViews() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public boolean usesPageFragments() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public XMLElement getElement() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public XmlContext getXmlContext() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

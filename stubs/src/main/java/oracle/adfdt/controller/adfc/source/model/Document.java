// Stand-in for the host IDE: a parsed task flow file.
package oracle.adfdt.controller.adfc.source.model;

import java.util.ArrayList;
import java.util.List;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Element;

public class Document {

    private final JDevXmlContext mXmlContext;

    public Document(JDevXmlContext xmlContext) {
        mXmlContext = xmlContext;
    }

    /** One task flow per task-flow-definition element of the file. */
    public List<TaskFlow> getTaskFlowDefinitions() {
        List<TaskFlow> ret = new ArrayList<TaskFlow>();
        for (Element element : DomUtil.children(getRoot(), "task-flow-definition")) {
            ret.add(new TaskFlow(mXmlContext, element));
        }
        return ret;
    }

    /** The top-level activities of an adfc-config file, or null when it has none. */
    public UnboundedTaskFlow getUnboundedTaskFlow() {
        Element root = getRoot();
        if (root == null || !"adfc-config".equals(DomUtil.localName(root))
            || DomUtil.children(root, Activity.ACTIVITY_ELEMENTS).isEmpty()) {
            return null;
        }
        return new UnboundedTaskFlow(mXmlContext, root);
    }

    private Element getRoot() {
        org.w3c.dom.Document document = mXmlContext.getModel().getDocument();
        return document != null ? document.getDocumentElement() : null;
    }
}

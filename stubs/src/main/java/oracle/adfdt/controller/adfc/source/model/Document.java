// Stand-in for the host IDE: a parsed task flow file.
package oracle.adfdt.controller.adfc.source.model;

import java.util.List;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.bali.xml.gui.jdev.JDevXmlContext;

public class Document {

    private final JDevXmlContext mXmlContext;

    public Document(JDevXmlContext xmlContext) {
        mXmlContext = xmlContext;
    }

    public List<TaskFlow> getTaskFlowDefinitions() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public UnboundedTaskFlow getUnboundedTaskFlow() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

// Stand-in for the host IDE: the unbounded task flow of adfc-config.
package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.bali.xml.model.XmlContext;
import org.w3c.dom.Element;

public class UnboundedTaskFlow extends TaskFlow {

    /** The unbounded flow over the adfc-config root element of its file. */
    public UnboundedTaskFlow(XmlContext xmlContext, Element root) {
        super(xmlContext, root);
    }

    /** The unbounded flow has no id. */
    public String getId() {
        return null;
    }
}

// Stand-in for the host IDE: the XML context of a node opened in the IDE.
package oracle.bali.xml.gui.jdev;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

public class JDevXmlContext extends XmlContext {

    /** Host-internal: the context of an XML node in a project. */
    public JDevXmlContext(XMLSourceNode node, Project project) {
        super(node, project);
    }

    /** The XML context of the context's node; null when that node is not an XML node. */
    public static JDevXmlContext getXmlContext(Context context) {
        if (context == null) {
            return null;
        }
        Node node = context.getNode();
        if (!(node instanceof XMLSourceNode)) {
            return null;
        }
        Project project = node.getProject() != null ? node.getProject() : context.getProject();
        return new JDevXmlContext((XMLSourceNode) node, project);
    }
}

// Stand-in for the host IDE: an XML file's context (url, project, node, model).
package oracle.bali.xml.model;

import java.net.URL;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

public class XmlContext {

    public URL getURL() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public Project getProject() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public Node getIdeDocument() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public XmlModel getModel() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

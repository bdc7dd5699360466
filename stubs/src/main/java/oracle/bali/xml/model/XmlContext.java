// Stand-in for the host IDE: an XML file's context (url, project, node, model).
package oracle.bali.xml.model;

import java.net.URL;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

public class XmlContext {

    private final XMLSourceNode mNode;
    private final Project mProject;

    /** Host-internal: the context of an XML node in a project. */
    public XmlContext(XMLSourceNode node, Project project) {
        mNode = node;
        mProject = project;
    }

    public URL getURL() {
        return mNode.getURL();
    }

    public Project getProject() {
        return mProject;
    }

    public Node getIdeDocument() {
        return mNode;
    }

    public XmlModel getModel() {
        return mNode.getXmlModel();
    }
}

// Stand-in for the host IDE: the web.xml node.
package oracle.jdeveloper.xml.j2ee.war;

import java.net.MalformedURLException;
import java.net.URL;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.xml.parser.v2.XMLDocument;
import org.w3c.dom.Element;

/** The project's WEB-INF/web.xml; its live DOM is shared by everything that edits the file. */
public class WebAppNode extends XMLSourceNode {

    /** Host-internal: the javaee namespace of web.xml. */
    public static final String NAMESPACE = "http://java.sun.com/xml/ns/javaee";

    public WebAppNode(URL url) {
        super(url);
    }

    /** The project's web.xml node when the file exists, else null. */
    public static WebAppNode findInElement(Project project) {
        if (project == null) {
            return null;
        }
        WebAppNode node = nodeIn(project);
        return node.exists() ? node : null;
    }

    /** The project's web.xml node; a minimal web-app 2.5 file is written when missing. */
    public static WebAppNode findOrCreateIn(Project project) {
        WebAppNode node = nodeIn(project);
        if (!node.exists()) {
            XMLDocument document = new XMLDocument();
            Element root = document.createElementNS(NAMESPACE, "web-app");
            root.setAttribute("version", "2.5");
            document.appendChild(root);
            node.setDocument(document);
            node.save();
        }
        return node;
    }

    private static WebAppNode nodeIn(Project project) {
        try {
            return (WebAppNode) project.getNode(new URL(project.getHtmlRoot(), "WEB-INF/web.xml"));
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    public static XmlContext getXmlContext(Context context) {
        return XMLSourceNode.getXmlContext(context);
    }

    /** The web-app element; a malformed file throws. */
    public Element getRootNode() {
        return getDocument().getDocumentElement();
    }

    /** Tasks change the live DOM directly, so there is nothing to hand over; save() writes. */
    public void commit() {
    }
}

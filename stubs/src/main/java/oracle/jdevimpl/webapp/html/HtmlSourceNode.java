// Stand-in for the host IDE: a web page node.
package oracle.jdevimpl.webapp.html;

import java.io.File;
import java.net.URL;
import javax.xml.parsers.DocumentBuilderFactory;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class HtmlSourceNode extends XMLSourceNode {

    private static final String FACES_SERVLET = "javax.faces.webapp.FacesServlet";

    public HtmlSourceNode() {
    }

    public HtmlSourceNode(URL url) {
        super(url);
    }

    /**
     * The page's path under the project's html root, with "faces/" in front when web.xml maps
     * the Faces Servlet to "/faces/*".
     */
    public String getBrowseablePath() {
        Project project = getProject() != null ? getProject() : Ide.getActiveProject();
        String root = project.getHtmlRoot().toString();
        String url = getURL().toString();
        String path = url.startsWith(root) ? url.substring(root.length()) : getShortLabel();
        return facesMapped(project.getHtmlRoot()) ? "faces/" + path : path;
    }

    /** Reads web.xml (read-only): is a servlet of the Faces Servlet class mapped to /faces/*? */
    private static boolean facesMapped(URL htmlRoot) {
        File webXml;
        Document doc;
        try {
            webXml = new File(new File(htmlRoot.toURI()), "WEB-INF/web.xml");
            if (!webXml.isFile()) {
                return false;
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            doc = factory.newDocumentBuilder().parse(webXml);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read web.xml: " + e.getMessage(), e);
        }
        NodeList servlets = doc.getElementsByTagNameNS("*", "servlet");
        for (int i = 0; i < servlets.getLength(); i++) {
            org.w3c.dom.Element servlet = (org.w3c.dom.Element)servlets.item(i);
            if (FACES_SERVLET.equals(text(servlet, "servlet-class"))) {
                String name = text(servlet, "servlet-name");
                NodeList mappings = doc.getElementsByTagNameNS("*", "servlet-mapping");
                for (int j = 0; j < mappings.getLength(); j++) {
                    org.w3c.dom.Element mapping = (org.w3c.dom.Element)mappings.item(j);
                    if (name.equals(text(mapping, "servlet-name"))) {
                        NodeList patterns = mapping.getElementsByTagNameNS("*", "url-pattern");
                        for (int k = 0; k < patterns.getLength(); k++) {
                            if ("/faces/*".equals(patterns.item(k).getTextContent().trim())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private static String text(org.w3c.dom.Element parent, String name) {
        NodeList list = parent.getElementsByTagNameNS("*", name);
        return list.getLength() == 0 ? null : list.item(0).getTextContent().trim();
    }
}

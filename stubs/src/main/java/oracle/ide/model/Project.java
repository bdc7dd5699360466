// Stand-in for the host IDE: a project (.jpr) node, its settings and the nodes of its files.
package oracle.ide.model;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.PortletAppExtensionNode;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.PortletAppNode;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;
import oracle.jdevimpl.webapp.html.XHtmlSourceNode;
import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Document;

public class Project extends Node {

    private Workspace mWorkspace;
    private Document mDocument;
    private final Map<File, Node> mNodes = new HashMap<File, Node>();

    public Project(URL url) {
        super(url);
    }

    public Workspace getWorkspace() {
        return mWorkspace;
    }

    void setWorkspace(Workspace workspace) {
        mWorkspace = workspace;
    }

    /** The project itself is its own project. */
    @Override
    public Project getProject() {
        return this;
    }

    public File getDirectory() {
        return getFile().getParentFile();
    }

    /** The parsed .jpr, live; save() writes it back. */
    public Document getDocument() {
        if (mDocument == null) {
            mDocument = ModelXml.parse(getFile());
        }
        return mDocument;
    }

    public void save() {
        ModelXml.write(getDocument(), getFile());
    }

    public String getVersion() {
        return getDocument().getDocumentElement().getAttribute("version");
    }

    public URL getHtmlRoot() {
        return dirURL(rootAttribute("htmlRoot", "public_html"));
    }

    public URL getModelRoot() {
        return dirURL(rootAttribute("modelRoot", "adfmsrc"));
    }

    public List<String> getLibraries() {
        return ModelXml.values(getDocument(), "library", "name");
    }

    public boolean addLibrary(String name) {
        return addEntry("library", "name", name);
    }

    public boolean removeLibrary(String name) {
        org.w3c.dom.Element root = getDocument().getDocumentElement();
        for (org.w3c.dom.Element e : DomUtil.children(root, "library")) {
            if (name.equals(e.getAttribute("name"))) {
                root.removeChild(e);
                save();
                return true;
            }
        }
        return false;
    }

    public List<String> getTechScopes() {
        return ModelXml.values(getDocument(), "techScope", "id");
    }

    public boolean addTechScope(String id) {
        return addEntry("techScope", "id", id);
    }

    /** The one node of that file in this project, made on first use. */
    public Node getNode(File file) {
        File key = normalize(file);
        if (key.equals(normalize(getFile()))) {
            return this;
        }
        Node node = mNodes.get(key);
        if (node == null) {
            node = createNode(key);
            node.setProject(this);
            mNodes.put(key, node);
        }
        return node;
    }

    public Node getNode(URL url) {
        return getNode(toFile(url));
    }

    /** The nodes of all files under the project folder, dot-folders left out. */
    public List<Node> getNodes() {
        List<Node> nodes = new ArrayList<Node>();
        Path dir = getDirectory().toPath();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(dir)) {
            files = walk.filter(p -> Files.isRegularFile(p) && !inDotFolder(dir, p))
                        .sorted().collect(Collectors.toList());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot list " + dir + ": " + e.getMessage(), e);
        }
        for (Path p : files) {
            Node node = getNode(p.toFile());
            if (node != this) {
                nodes.add(node);
            }
        }
        return nodes;
    }

    private static boolean inDotFolder(Path dir, Path file) {
        for (Path part : dir.relativize(file.getParent())) {
            if (part.toString().startsWith(".")) {
                return true;
            }
        }
        return false;
    }

    private static Node createNode(File file) {
        URL url = toURL(file);
        String name = file.getName();
        String parent = file.getParentFile() == null ? "" : file.getParentFile().getName();
        if (parent.equals("WEB-INF")) {
            if (name.equals("web.xml")) {
                return new WebAppNode(url);
            } else if (name.equals("faces-config.xml")) {
                return new FacesConfigNode(url);
            } else if (name.equals("portlet.xml")) {
                return new PortletAppNode(url);
            } else if (name.equals("oracle-portlet.xml")) {
                return new PortletAppExtensionNode(url);
            }
        }
        if (name.endsWith(".jspx") || name.endsWith(".jsp") || name.endsWith(".jsff") ||
            name.endsWith(".jspf")) {
            return new JspSourceNode(url);
        } else if (name.endsWith(".xhtml")) {
            return new XHtmlSourceNode(url);
        } else if (name.endsWith(".xml")) {
            if ("adfc-config".equals(rootName(file))) {
                return new AdfcConfigNode(url);
            }
            return new XMLSourceNode(url);
        } else if (name.endsWith(".cpx")) {
            return new XMLSourceNode(url);
        }
        return new Node(url);
    }

    /** The local name of the root element of an XML file; null if it cannot be read. */
    private static String rootName(File file) {
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(in);
            while (reader.hasNext()) {
                if (reader.next() == XMLStreamReader.START_ELEMENT) {
                    return reader.getLocalName();
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private boolean addEntry(String name, String attribute, String value) {
        if (ModelXml.values(getDocument(), name, attribute).contains(value)) {
            return false;
        }
        ModelXml.add(getDocument(), name, attribute, value);
        save();
        return true;
    }

    private String rootAttribute(String name, String defaultValue) {
        String value = getDocument().getDocumentElement().getAttribute(name);
        return value.isEmpty() ? defaultValue : value;
    }

    private URL dirURL(String relative) {
        String url = toURL(new File(getDirectory(), relative)).toString();
        try {
            return new URL(url.endsWith("/") ? url : url + "/");
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    static File normalize(File file) {
        return file.getAbsoluteFile().toPath().normalize().toFile();
    }

    static URL toURL(File file) {
        try {
            return normalize(file).toURI().toURL();
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    private static File toFile(URL url) {
        try {
            return new File(url.toURI());
        } catch (URISyntaxException e) {
            return new File(url.getPath());
        }
    }
}

// Stand-in for the host IDE: an XML file node.
package oracle.bali.xml.addin;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.xml.parser.v2.XMLDocument;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.xml.sax.SAXException;

/**
 * Holds the live DOM of its file: parsed on first use and kept until the file changes on disk
 * (another writer); save() writes it back.
 */
public class XMLSourceNode extends Node {

    private Document mDocument;
    private long mModified;
    private long mLength;
    private XmlModel mModel;

    public XMLSourceNode() {
    }

    public XMLSourceNode(URL url) {
        super(url);
    }

    @Override
    public void setURL(URL url) {
        super.setURL(url);
        mDocument = null;
    }

    /** Host-internal: a node on the file, first written with that content when missing. */
    public static XMLSourceNode openOrCreate(File file, String emptyContent) {
        try {
            if (!file.exists()) {
                Files.createDirectories(file.getParentFile().toPath());
                Files.write(file.toPath(), emptyContent.getBytes(StandardCharsets.UTF_8));
            }
            return new XMLSourceNode(file.toURI().toURL());
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The XML context of the context's node; null when that node is not an XML node. */
    public static XmlContext getXmlContext(Context context) {
        XMLSourceNode node = nodeOf(context);
        return node == null ? null : new XmlContext(node, projectOf(context, node));
    }

    /** Host-internal: the context's node when it is an XML node, else null. */
    protected static XMLSourceNode nodeOf(Context context) {
        if (context == null) {
            return null;
        }
        Node node = context.getNode();
        return node instanceof XMLSourceNode ? (XMLSourceNode) node : null;
    }

    /** Host-internal: the node's project, else the context's. */
    protected static Project projectOf(Context context, XMLSourceNode node) {
        return node.getProject() != null ? node.getProject() : context.getProject();
    }

    /** Host-internal: true when the node's file exists. */
    public boolean exists() {
        File file = getFile();
        return file != null && file.isFile();
    }

    /**
     * Host-internal: the live DOM of the file (an XMLDocument). A missing file gives an empty
     * document; a malformed file throws.
     */
    public Document getDocument() {
        File file = getFile();
        if (file == null) {
            throw new IllegalStateException("The node has no URL");
        }
        if (mDocument == null || changedOnDisk(file)) {
            if (file.isFile()) {
                try {
                    mDocument = XMLDocument.parse(file);
                } catch (IOException | SAXException e) {
                    throw new IllegalStateException("Cannot read " + file + ": " + e.getMessage(),
                                                    e);
                }
            } else {
                mDocument = new XMLDocument();
            }
            stamp(file);
        }
        return mDocument;
    }

    /** Host-internal: makes the document the node's live DOM (save() writes it). */
    public void setDocument(Document document) {
        mDocument = document;
        File file = getFile();
        if (file != null) {
            stamp(file);
        }
    }

    /** Host-internal: writes the live DOM back to the file (nothing when it was never read). */
    public void save() {
        if (mDocument == null) {
            return;
        }
        File file = getFile();
        try {
            XMLDocument.write(mDocument, file);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot write " + file + ": " + e.getMessage(), e);
        }
        stamp(file);
    }

    /** Host-internal: the node's one model (its DOM and lock). */
    public synchronized XmlModel getXmlModel() {
        if (mModel == null) {
            mModel = new XmlModel(this);
        }
        return mModel;
    }

    /**
     * Host-internal: copies to the root of a document written from a binding the root
     * attributes of the document read that it lacks (e.g. xsi:schemaLocation, which JAXB drops).
     */
    protected static void keepRootAttributes(Document read, Document written) {
        if (read == null || read.getDocumentElement() == null) {
            return;
        }
        Element root = written.getDocumentElement();
        NamedNodeMap attributes = read.getDocumentElement().getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Attr attr = (Attr) attributes.item(i);
            boolean present = attr.getLocalName() == null ? root.hasAttribute(attr.getName())
                : root.hasAttributeNS(attr.getNamespaceURI(), attr.getLocalName());
            if (!present) {
                root.setAttributeNodeNS((Attr) written.importNode(attr, true));
            }
        }
    }

    private boolean changedOnDisk(File file) {
        return file.lastModified() != mModified || file.length() != mLength;
    }

    private void stamp(File file) {
        mModified = file.lastModified();
        mLength = file.length();
    }
}

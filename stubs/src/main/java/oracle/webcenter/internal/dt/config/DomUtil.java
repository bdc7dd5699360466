// Stand-in for the host IDE: small DOM helpers for the application and web.xml files it edits.
package oracle.webcenter.internal.dt.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import oracle.bali.xml.addin.XMLSourceNode;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Host-internal. Elements are matched by local name; new ones take the parent's namespace. */
public final class DomUtil {

    private DomUtil() {
    }

    /** A node on the file, which is first written with the given content when missing. */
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

    /** The child elements of parent with that local name. */
    public static List<Element> children(Element parent, String localName) {
        List<Element> result = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(localName(n))) {
                result.add((Element)n);
            }
        }
        return result;
    }

    /** The first child element with that local name, or null. */
    public static Element child(Element parent, String localName) {
        List<Element> children = children(parent, localName);
        return children.isEmpty() ? null : children.get(0);
    }

    /** The trimmed text of the first child element with that local name, or null. */
    public static String text(Element parent, String localName) {
        Element child = child(parent, localName);
        return child == null ? null : child.getTextContent().trim();
    }

    /** The first child with that local name, added at the end when there is none. */
    public static Element findOrAdd(Element parent, String localName) {
        Element child = child(parent, localName);
        return child != null ? child : add(parent, localName, null, null);
    }

    /**
     * Adds a new child element before the given sibling (at the end when null); with text, the
     * element holds that text. (The XML writer indents the file.)
     */
    public static Element add(Element parent, String localName, String text, Node before) {
        String prefix = parent.getPrefix();
        Element child = parent.getOwnerDocument().createElementNS(
            parent.getNamespaceURI(), prefix == null ? localName : prefix + ":" + localName);
        if (text != null) {
            child.setTextContent(text);
        }
        parent.insertBefore(child, before);
        return child;
    }

    /**
     * Adds a new child element in its place in the given element order: before the first child
     * that comes later in that order (at the end when none does).
     */
    public static Element addInOrder(Element parent, String localName, List<String> order) {
        int index = order.indexOf(localName);
        Node before = null;
        for (Node n = parent.getFirstChild(); n != null && before == null;
             n = n.getNextSibling()) {
            if (n instanceof Element && order.indexOf(localName(n)) > index) {
                before = n;
            }
        }
        return add(parent, localName, null, before);
    }

    public static String localName(Node node) {
        return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
    }
}

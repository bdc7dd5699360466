// Stand-in for the host IDE: DOM helpers shared by the stand-in's XML models.
package oracle.xml.parser.v2;

import java.util.ArrayList;
import java.util.List;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Host-internal. Elements are matched by local name; new ones take the parent's namespace. */
public final class DomUtil {

    private DomUtil() {
    }

    /** The local name of a node, or its node name when it was made without namespaces. */
    public static String localName(Node node) {
        String name = node.getLocalName();
        return name != null ? name : node.getNodeName();
    }

    /** The child elements of parent with one of the given local names, in document order. */
    public static List<Element> children(Element parent, String... names) {
        List<Element> ret = new ArrayList<Element>();
        if (parent == null) {
            return ret;
        }
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            for (String name : names) {
                if (name.equals(localName(child))) {
                    ret.add((Element) child);
                    break;
                }
            }
        }
        return ret;
    }

    /** The first child element with the given local name, or null. */
    public static Element child(Element parent, String name) {
        List<Element> children = children(parent, name);
        return children.isEmpty() ? null : children.get(0);
    }

    /** The trimmed text of an element, or null for no element. */
    public static String text(Element element) {
        return element != null ? element.getTextContent().trim() : null;
    }

    /** The trimmed text of the first child element with that local name, or null. */
    public static String childText(Element parent, String name) {
        return text(child(parent, name));
    }

    /** The value of an attribute, or null when the element does not have it. */
    public static String attribute(Element element, String name) {
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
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
        Element child = create(parent, localName);
        if (text != null) {
            child.setTextContent(text);
        }
        parent.insertBefore(child, before);
        return child;
    }

    /**
     * Appends a new element in the parent's namespace (and prefix), indented one step deeper
     * than the parent so that the written file stays readable.
     */
    public static Element appendChild(Element parent, String localName) {
        Element child = create(parent, localName);
        appendIndented(parent, child);
        return child;
    }

    /** Appends child as the last element of parent, with line breaks and indentation. */
    public static void appendIndented(Element parent, Element child) {
        String indent = indentOf(parent);
        Node last = parent.getLastChild();
        if (last != null && last.getNodeType() == Node.TEXT_NODE
            && last.getNodeValue().trim().length() == 0) {
            parent.removeChild(last);
        }
        parent.appendChild(parent.getOwnerDocument().createTextNode("\n" + indent + "  "));
        parent.appendChild(child);
        parent.appendChild(parent.getOwnerDocument().createTextNode("\n" + indent));
    }

    /** Removes an element together with the white space in front of it. */
    public static void remove(Element element) {
        Node parent = element.getParentNode();
        Node before = element.getPreviousSibling();
        if (before != null && before.getNodeType() == Node.TEXT_NODE
            && before.getNodeValue().trim().length() == 0) {
            parent.removeChild(before);
        }
        parent.removeChild(element);
    }

    /** A new element of the parent's namespace (and prefix), not yet in the document. */
    private static Element create(Element parent, String localName) {
        String prefix = parent.getPrefix();
        return parent.getOwnerDocument().createElementNS(
            parent.getNamespaceURI(), prefix == null ? localName : prefix + ":" + localName);
    }

    private static String indentOf(Element element) {
        Node before = element.getPreviousSibling();
        if (before != null && before.getNodeType() == Node.TEXT_NODE) {
            String text = before.getNodeValue();
            int newline = text.lastIndexOf('\n');
            if (newline >= 0 && text.substring(newline + 1).trim().length() == 0) {
                return text.substring(newline + 1);
            }
        }
        return "";
    }
}

// Stand-in for the host IDE: small DOM helpers shared by the task flow and binding models.
package oracle.adfdt.model.util;

import java.util.ArrayList;
import java.util.List;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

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

    /** The value of an attribute, or null when the element does not have it. */
    public static String attribute(Element element, String name) {
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }

    /**
     * Appends a new element in the parent's namespace (and prefix), indented one step deeper
     * than the parent so that the written file stays readable.
     */
    public static Element appendChild(Element parent, String localName) {
        String prefix = parent.getPrefix();
        Element child = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(),
            prefix != null ? prefix + ":" + localName : localName);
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

// Stand-in for the host IDE: prints XML DOM nodes to a stream.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.XMLConstants;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Writes elements indented by two spaces where an element holds only elements, comments and
 * whitespace; text and mixed content are written as they are. Namespace declarations missing
 * from the DOM (elements made with createElementNS) are added where needed, and declarations
 * that repeat a binding already in scope are left out.
 */
public class XMLPrintDriver {

    private static final String INDENT = "  ";

    private final OutputStream mOut;
    private Writer mWriter;
    private CharsetEncoder mEncoder;

    public XMLPrintDriver(OutputStream out) {
        mOut = out;
    }

    /** Prints the element (UTF-8, no XML declaration). */
    public void printElement(XMLElement element) {
        try {
            open(StandardCharsets.UTF_8);
            printElement(element, 0, true, initialScope());
            mWriter.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Host-internal: prints a whole document with its XML declaration, in its own encoding. */
    public void printDocument(Document document) throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        String encoding = document.getXmlEncoding();
        if (encoding != null) {
            try {
                charset = Charset.forName(encoding);
            } catch (IllegalArgumentException e) {
                encoding = null;
            }
        }
        open(charset);
        String version = document.getXmlVersion() == null ? "1.0" : document.getXmlVersion();
        mWriter.write("<?xml version=\"" + version + "\" encoding=\""
                      + (encoding == null ? "UTF-8" : encoding) + "\""
                      + (document.getXmlStandalone() ? " standalone=\"yes\"" : "") + "?>\n");
        for (Node child = document.getFirstChild(); child != null;
             child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                printElement((Element) child, 0, true, initialScope());
            } else if (child.getNodeType() == Node.DOCUMENT_TYPE_NODE) {
                printDocumentType((DocumentType) child);
            } else if (child.getNodeType() == Node.TEXT_NODE) {
                continue;
            } else {
                printNode(child, 0, true, initialScope());
            }
            mWriter.write("\n");
        }
        mWriter.flush();
    }

    private void open(Charset charset) {
        mWriter = new OutputStreamWriter(mOut, charset);
        mEncoder = charset.newEncoder();
    }

    private static Map<String, String> initialScope() {
        Map<String, String> scope = new HashMap<String, String>();
        scope.put("", "");
        scope.put("xml", XMLConstants.XML_NS_URI);
        return scope;
    }

    private void printNode(Node node, int depth, boolean indent, Map<String, String> scope)
        throws IOException {
        switch (node.getNodeType()) {
        case Node.ELEMENT_NODE:
            printElement((Element) node, depth, indent, scope);
            break;
        case Node.TEXT_NODE:
            escape(node.getNodeValue(), false);
            break;
        case Node.CDATA_SECTION_NODE:
            mWriter.write("<![CDATA[" + node.getNodeValue() + "]]>");
            break;
        case Node.COMMENT_NODE:
            mWriter.write("<!--" + node.getNodeValue() + "-->");
            break;
        case Node.PROCESSING_INSTRUCTION_NODE:
            String data = node.getNodeValue();
            mWriter.write("<?" + node.getNodeName()
                          + (data == null || data.length() == 0 ? "" : " " + data) + "?>");
            break;
        case Node.ENTITY_REFERENCE_NODE:
            mWriter.write("&" + node.getNodeName() + ";");
            break;
        default:
            break;
        }
    }

    private void printDocumentType(DocumentType type) throws IOException {
        mWriter.write("<!DOCTYPE " + type.getName());
        if (type.getPublicId() != null) {
            mWriter.write(" PUBLIC \"" + type.getPublicId() + "\" \"" + type.getSystemId() + "\"");
        } else if (type.getSystemId() != null) {
            mWriter.write(" SYSTEM \"" + type.getSystemId() + "\"");
        }
        if (type.getInternalSubset() != null && type.getInternalSubset().length() > 0) {
            mWriter.write(" [" + type.getInternalSubset() + "]");
        }
        mWriter.write(">");
    }

    private void printElement(Element element, int depth, boolean indent,
                              Map<String, String> parentScope) throws IOException {
        Map<String, String> scope = new HashMap<String, String>(parentScope);
        NamedNodeMap attributes = element.getAttributes();
        List<Attr> declarations = new ArrayList<Attr>();
        List<Attr> others = new ArrayList<Attr>();
        for (int i = 0; i < attributes.getLength(); i++) {
            Attr attr = (Attr) attributes.item(i);
            String name = attr.getName();
            if (name.equals("xmlns") || name.startsWith("xmlns:")) {
                String prefix = name.equals("xmlns") ? "" : name.substring("xmlns:".length());
                // A declaration repeating the binding in scope is left out.
                if (!attr.getValue().equals(parentScope.get(prefix))) {
                    declarations.add(attr);
                    scope.put(prefix, attr.getValue());
                }
            } else {
                others.add(attr);
            }
        }
        List<String> added = new ArrayList<String>();
        // Nodes made without namespace information (createElement) are written as they are.
        if (element.getLocalName() != null) {
            declare(element.getPrefix(), element.getNamespaceURI(), scope, added);
            for (Attr attr : others) {
                if (attr.getPrefix() != null && attr.getNamespaceURI() != null) {
                    declare(attr.getPrefix(), attr.getNamespaceURI(), scope, added);
                }
            }
        }

        mWriter.write("<" + element.getNodeName());
        for (Attr attr : declarations) {
            printAttribute(attr.getName(), attr.getValue());
        }
        for (String prefix : added) {
            printAttribute(prefix.length() == 0 ? "xmlns" : "xmlns:" + prefix, scope.get(prefix));
        }
        for (Attr attr : others) {
            printAttribute(attr.getName(), attr.getValue());
        }

        Node first = element.getFirstChild();
        if (first == null) {
            mWriter.write("/>");
            return;
        }
        mWriter.write(">");
        if (indent && hasElementContent(element)) {
            for (Node child = first; child != null; child = child.getNextSibling()) {
                if (child.getNodeType() == Node.TEXT_NODE) {
                    continue;
                }
                mWriter.write("\n");
                indent(depth + 1);
                printNode(child, depth + 1, true, scope);
            }
            mWriter.write("\n");
            indent(depth);
        } else {
            for (Node child = first; child != null; child = child.getNextSibling()) {
                printNode(child, depth + 1, false, scope);
            }
        }
        mWriter.write("</" + element.getNodeName() + ">");
    }

    /** True when the element holds markup and no text other than whitespace. */
    private static boolean hasElementContent(Element element) {
        boolean markup = false;
        for (Node child = element.getFirstChild(); child != null;
             child = child.getNextSibling()) {
            switch (child.getNodeType()) {
            case Node.TEXT_NODE:
                if (child.getNodeValue().trim().length() > 0) {
                    return false;
                }
                break;
            case Node.ELEMENT_NODE:
            case Node.COMMENT_NODE:
            case Node.PROCESSING_INSTRUCTION_NODE:
                markup = true;
                break;
            default:
                return false;
            }
        }
        return markup;
    }

    private static void declare(String prefix, String namespaceURI, Map<String, String> scope,
                                List<String> added) {
        String p = prefix == null ? "" : prefix;
        String uri = namespaceURI == null ? "" : namespaceURI;
        if (uri.equals(scope.get(p)) || (p.length() > 0 && uri.length() == 0)) {
            return;
        }
        scope.put(p, uri);
        if (!added.contains(p)) {
            added.add(p);
        }
    }

    private void printAttribute(String name, String value) throws IOException {
        mWriter.write(" " + name + "=\"");
        escape(value, true);
        mWriter.write("\"");
    }

    private void indent(int depth) throws IOException {
        for (int i = 0; i < depth; i++) {
            mWriter.write(INDENT);
        }
    }

    private void escape(String text, boolean attribute) throws IOException {
        if (text == null) {
            return;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '&':
                mWriter.write("&amp;");
                break;
            case '<':
                mWriter.write("&lt;");
                break;
            case '>':
                mWriter.write("&gt;");
                break;
            case '"':
                mWriter.write(attribute ? "&quot;" : "\"");
                break;
            case '\r':
                mWriter.write("&#13;");
                break;
            case '\n':
            case '\t':
                if (attribute) {
                    mWriter.write("&#" + (int) c + ";");
                } else {
                    mWriter.write(c);
                }
                break;
            default:
                if (Character.isHighSurrogate(c) && i + 1 < text.length()) {
                    String pair = text.substring(i, i + 2);
                    if (mEncoder.canEncode(pair)) {
                        mWriter.write(pair);
                    } else {
                        mWriter.write("&#" + pair.codePointAt(0) + ";");
                    }
                    i++;
                } else if (c < 0x80 || mEncoder.canEncode(c)) {
                    mWriter.write(c);
                } else {
                    mWriter.write("&#" + (int) c + ";");
                }
                break;
            }
        }
    }
}

// Stand-in for the host IDE: reads and writes the plain XML of .jws and .jpr files.
package oracle.ide.model;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

final class ModelXml {

    private ModelXml() {
    }

    static Document parse(File file) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(file);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + file + ": " + e.getMessage(), e);
        }
    }

    static void write(Document document, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n".getBytes(StandardCharsets.UTF_8));
            javax.xml.transform.Transformer transformer =
                TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.transform(new DOMSource(document.getDocumentElement()),
                                  new StreamResult(out));
            out.write('\n');
        } catch (IOException | javax.xml.transform.TransformerException e) {
            throw new IllegalStateException("Cannot write " + file + ": " + e.getMessage(), e);
        }
    }

    /** The child elements of the root with that name. */
    static List<org.w3c.dom.Element> children(Document document, String name) {
        List<org.w3c.dom.Element> result = new ArrayList<org.w3c.dom.Element>();
        for (Node n = document.getDocumentElement().getFirstChild(); n != null;
             n = n.getNextSibling()) {
            if (n instanceof org.w3c.dom.Element && name.equals(localName(n))) {
                result.add((org.w3c.dom.Element)n);
            }
        }
        return result;
    }

    /** The values of one attribute of the root's children with that name. */
    static List<String> values(Document document, String name, String attribute) {
        List<String> result = new ArrayList<String>();
        for (org.w3c.dom.Element e : children(document, name)) {
            result.add(e.getAttribute(attribute));
        }
        return result;
    }

    /** Adds a child to the root after the last one of the same name (else before the profiles). */
    static org.w3c.dom.Element add(Document document, String name, String attribute, String value) {
        org.w3c.dom.Element root = document.getDocumentElement();
        org.w3c.dom.Element element = document.createElementNS(root.getNamespaceURI(), name);
        element.setAttribute(attribute, value);
        List<org.w3c.dom.Element> same = children(document, name);
        List<org.w3c.dom.Element> profiles = children(document, "profile");
        Node before;
        if (!same.isEmpty()) {
            before = same.get(same.size() - 1).getNextSibling();
        } else if (!profiles.isEmpty()) {
            before = profiles.get(0);
            root.insertBefore(element, before);
            root.insertBefore(document.createTextNode("\n  "), before);
            return element;
        } else {
            before = root.getLastChild();
            if (before != null && before.getNodeType() != Node.TEXT_NODE) {
                before = null;
            }
        }
        root.insertBefore(document.createTextNode("\n  "), before);
        root.insertBefore(element, before);
        return element;
    }

    /** Removes a child element and the white space in front of it. */
    static void remove(org.w3c.dom.Element element) {
        Node previous = element.getPreviousSibling();
        if (previous != null && previous.getNodeType() == Node.TEXT_NODE &&
            previous.getNodeValue().trim().isEmpty()) {
            previous.getParentNode().removeChild(previous);
        }
        element.getParentNode().removeChild(element);
    }

    static String localName(Node node) {
        return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
    }
}

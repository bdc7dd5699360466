// Stand-in for the host IDE: reads and writes the plain XML of .jws and .jpr files.
package oracle.ide.model;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import oracle.xml.parser.v2.DomUtil;
import oracle.xml.parser.v2.XMLDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

final class ModelXml {

    private ModelXml() {
    }

    static Document parse(File file) {
        try {
            return XMLDocument.parse(file);
        } catch (IOException | SAXException e) {
            throw new IllegalStateException("Cannot read " + file + ": " + e.getMessage(), e);
        }
    }

    static void write(Document document, File file) {
        try {
            XMLDocument.write(document, file);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file + ": " + e.getMessage(), e);
        }
    }

    /** The values of one attribute of the root's children with that name. */
    static List<String> values(Document document, String name, String attribute) {
        List<String> result = new ArrayList<String>();
        for (Element e : DomUtil.children(document.getDocumentElement(), name)) {
            result.add(e.getAttribute(attribute));
        }
        return result;
    }

    /** Adds a child to the root after the last one of the same name (else before the profiles). */
    static void add(Document document, String name, String attribute, String value) {
        Element root = document.getDocumentElement();
        Element element = document.createElementNS(root.getNamespaceURI(), name);
        element.setAttribute(attribute, value);
        List<Element> same = DomUtil.children(root, name);
        Element profile = DomUtil.child(root, "profile");
        if (!same.isEmpty()) {
            root.insertBefore(element, same.get(same.size() - 1).getNextSibling());
        } else {
            root.insertBefore(element, profile);
        }
    }
}

// Stand-in for the host IDE: an XML DOM document.
package oracle.xml.parser.v2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class XMLDocument extends DocumentImpl {

    public XMLDocument() {
    }

    @Override
    public Element createElement(String tagName) throws DOMException {
        if (errorChecking && !isXMLName(tagName, false)) {
            throw new DOMException(DOMException.INVALID_CHARACTER_ERR, "Invalid name: " + tagName);
        }
        return new XMLElement(this, tagName);
    }

    @Override
    public Element createElementNS(String namespaceURI, String qualifiedName)
        throws DOMException {
        return new XMLElement(this, namespaceURI, qualifiedName);
    }

    @Override
    public Element createElementNS(String namespaceURI, String qualifiedName, String localName)
        throws DOMException {
        return new XMLElement(this, namespaceURI, qualifiedName, localName);
    }

    @Override
    public DocumentFragment createDocumentFragment() {
        return new XMLDocumentFragment(this);
    }

    /** Host-internal: parses a file into an XMLDocument; a malformed file throws. */
    public static XMLDocument parse(File file) throws IOException, SAXException {
        DOMParser parser = new DOMParser();
        parser.setFeature("http://xml.org/sax/features/namespaces", true);
        parser.setFeature("http://apache.org/xml/features/dom/defer-node-expansion", false);
        // Offline: a DOCTYPE's external DTD is not fetched.
        parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd",
                          false);
        parser.setProperty("http://apache.org/xml/properties/dom/document-class-name",
                           XMLDocument.class.getName());
        parser.setErrorHandler(new ErrorHandler() {
            public void warning(SAXParseException e) {
            }

            public void error(SAXParseException e) {
            }

            public void fatalError(SAXParseException e) throws SAXException {
                throw e;
            }
        });
        parser.parse(new InputSource(file.toURI().toString()));
        return (XMLDocument) parser.getDocument();
    }

    /** Host-internal: writes a document to a file (parent folders are made). */
    public static void write(Document document, File file) throws IOException {
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create folder " + dir);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            new XMLPrintDriver(out).printDocument(document);
        }
    }
}

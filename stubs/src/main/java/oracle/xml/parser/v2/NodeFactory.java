// Stand-in for the host IDE: creates XML DOM fragments and elements.
package oracle.xml.parser.v2;

public class NodeFactory {

    private final XMLDocument mDocument = new XMLDocument();

    public NodeFactory() {
    }

    public XMLDocumentFragment createDocumentFragment() {
        return (XMLDocumentFragment) mDocument.createDocumentFragment();
    }

    public XMLElement createElement(String tagName) {
        return (XMLElement) mDocument.createElement(tagName);
    }

    /** An element named prefix:name in the namespace (no prefix when it is null or empty). */
    public XMLElement createElementNS(String name, String prefix, String namespaceURI) {
        String qualifiedName = prefix == null || prefix.length() == 0 ? name : prefix + ":" + name;
        return (XMLElement) mDocument.createElementNS(namespaceURI, qualifiedName);
    }
}

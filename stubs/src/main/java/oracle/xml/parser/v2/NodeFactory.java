// Stand-in for the host IDE: creates XML DOM fragments and elements.
package oracle.xml.parser.v2;

public class NodeFactory {

    public NodeFactory() {
    }

    public XMLDocumentFragment createDocumentFragment() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public XMLElement createElement(String tagName) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public XMLElement createElementNS(String name, String prefix, String namespaceURI) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

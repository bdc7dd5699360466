// Stand-in for the host IDE: an XML file node.
package oracle.bali.xml.addin;

import java.net.URL;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Node;

public class XMLSourceNode extends Node {

    public XMLSourceNode() {
    }

    public XMLSourceNode(URL url) {
        super(url);
    }

    public static XmlContext getXmlContext(Context context) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

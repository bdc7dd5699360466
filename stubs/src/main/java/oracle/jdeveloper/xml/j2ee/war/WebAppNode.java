// Stand-in for the host IDE: the web.xml node.
package oracle.jdeveloper.xml.j2ee.war;

import java.net.URL;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Project;

public class WebAppNode extends XMLSourceNode {

    public WebAppNode() {
    }

    public WebAppNode(URL url) {
        super(url);
    }

    public static WebAppNode findInElement(Project project) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static WebAppNode findOrCreateIn(Project project) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static XmlContext getXmlContext(Context context) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public org.w3c.dom.Element getRootNode() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void commit() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void save() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

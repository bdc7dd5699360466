// Stand-in for the host IDE: a web page node.
package oracle.jdevimpl.webapp.html;

import java.net.URL;
import oracle.bali.xml.addin.XMLSourceNode;

public class HtmlSourceNode extends XMLSourceNode {

    public HtmlSourceNode() {
    }

    public HtmlSourceNode(URL url) {
        super(url);
    }

    public String getBrowseablePath() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

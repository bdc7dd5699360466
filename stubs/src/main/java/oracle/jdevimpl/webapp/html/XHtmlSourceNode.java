// Stand-in for the host IDE: an XHTML page node.
package oracle.jdevimpl.webapp.html;

import java.net.URL;

public class XHtmlSourceNode extends HtmlSourceNode {

    public XHtmlSourceNode(URL url) {
        super(url);
    }
}

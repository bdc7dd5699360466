// Stand-in for the host IDE: a JSP/JSF page node.
package oracle.jdeveloper.model;

import java.net.URL;
import oracle.jdevimpl.webapp.html.HtmlSourceNode;

public class JspSourceNode extends HtmlSourceNode {

    public JspSourceNode(URL url) {
        super(url);
    }
}

// Stand-in for the host IDE: a task flow file node.
package oracle.adfdt.controller.adfc.source.navigator;

import java.net.URL;
import oracle.bali.xml.addin.XMLSourceNode;

public class AdfcConfigNode extends XMLSourceNode {

    public AdfcConfigNode(URL url) {
        super(url);
    }
}

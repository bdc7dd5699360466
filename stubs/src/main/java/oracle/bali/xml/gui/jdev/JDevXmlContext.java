// Stand-in for the host IDE: the XML context of a node opened in the IDE.
package oracle.bali.xml.gui.jdev;

import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;

public class JDevXmlContext extends XmlContext {

    public static JDevXmlContext getXmlContext(Context context) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

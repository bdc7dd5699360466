// Stand-in for the host IDE: the model of an XML file (its DOM and lock).
package oracle.bali.xml.model;

import org.w3c.dom.Document;

public class XmlModel {

    public Document getDocument() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public DomModel getDomModel() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

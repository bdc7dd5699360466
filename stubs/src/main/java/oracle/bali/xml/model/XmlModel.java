// Stand-in for the host IDE: the model of an XML file (its DOM and lock).
package oracle.bali.xml.model;

import oracle.bali.xml.addin.XMLSourceNode;
import org.w3c.dom.Document;

public class XmlModel {

    private final XMLSourceNode mNode;
    private final DomModel mDomModel = new DomModel();

    /** Host-internal: the model of the node's file. */
    public XmlModel(XMLSourceNode node) {
        mNode = node;
    }

    /** The node's live DOM. */
    public Document getDocument() {
        return mNode.getDocument();
    }

    public DomModel getDomModel() {
        return mDomModel;
    }
}

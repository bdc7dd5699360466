// Stand-in for the host IDE: the oracle-portlet.xml node.
package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp;

import java.net.MalformedURLException;
import java.net.URL;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import oracle.adfdtinternal.model.portlet.wizards.creation.PortletDevelopmentAddin;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Project;
import oracle.webcenter.portlet.dt.jaxb.meta.ext.PortletAppExtensionType;
import oracle.xml.parser.v2.XMLDocument;
import org.w3c.dom.Document;

/** The project's WEB-INF/oracle-portlet.xml; read and written like PortletAppNode. */
public class PortletAppExtensionNode extends XMLSourceNode {

    /** Host-internal: the oracle-portlet.xml namespace. */
    public static final String NAMESPACE = "http://xmlns.oracle.com/portlet/oracle-portlet-app";

    private PortletAppExtensionType mExtension;
    private Document mReadFrom;

    public PortletAppExtensionNode(URL url) {
        super(url);
    }

    /** The project's oracle-portlet.xml node; an empty file is written when missing. */
    public static PortletAppExtensionNode findOrCreateIn(Project project) {
        PortletAppExtensionNode node;
        try {
            node = (PortletAppExtensionNode) project.getNode(
                new URL(project.getHtmlRoot(), "WEB-INF/oracle-portlet.xml"));
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
        if (!node.exists()) {
            XMLDocument document = new XMLDocument();
            document.appendChild(document.createElementNS(NAMESPACE, "portlet-app-extension"));
            node.setDocument(document);
            node.save();
        }
        return node;
    }

    /** The content of the file, the same object until the file is read again. */
    public PortletAppExtensionType getPortletAppExtension() {
        Document document = getDocument();
        if (mExtension == null || document != mReadFrom) {
            if (document.getDocumentElement() == null) {
                throw new IllegalStateException(getFile() + " does not exist");
            }
            try {
                Object read = PortletDevelopmentAddin.getExtensionJAXBContext()
                    .createUnmarshaller().unmarshal(document);
                mExtension = (PortletAppExtensionType) (read instanceof JAXBElement
                    ? ((JAXBElement<?>) read).getValue() : read);
            } catch (JAXBException e) {
                throw new IllegalStateException("Cannot read " + getFile() + ": " + e, e);
            }
            mReadFrom = document;
        }
        return mExtension;
    }

    /** Writes the content to the file. */
    public void commitPortletAppExtension(PortletAppExtensionType portletAppExtension) {
        XMLDocument document = new XMLDocument();
        try {
            PortletDevelopmentAddin.getExtensionJAXBContext().createMarshaller()
                .marshal(portletAppExtension, document);
        } catch (JAXBException e) {
            throw new IllegalStateException("Cannot write " + getFile() + ": " + e, e);
        }
        keepRootAttributes(mReadFrom, document);
        setDocument(document);
        save();
        mExtension = portletAppExtension;
        mReadFrom = document;
    }
}

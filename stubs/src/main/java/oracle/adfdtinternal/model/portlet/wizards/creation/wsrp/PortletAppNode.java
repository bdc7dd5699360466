// Stand-in for the host IDE: the portlet.xml node.
package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp;

import java.net.MalformedURLException;
import java.net.URL;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import oracle.adfdtinternal.model.portlet.wizards.creation.PortletDevelopmentAddin;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Project;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletApp;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletAppType;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletType;
import oracle.webcenter.portlet.dt.jaxb.meta.ext.PortletAppExtensionType;
import oracle.webcenter.portlet.dt.jaxb.meta.ext.PortletExtensionType;
import oracle.webcenter.portlet.dt.jaxb.meta.ext.PortletNameType;
import oracle.xml.parser.v2.XMLDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The project's WEB-INF/portlet.xml. getPortletApp() reads the file once and hands out the same
 * object until the file is read again (changed on disk); commitPortletApp writes an object.
 */
public class PortletAppNode extends XMLSourceNode {

    /** Host-internal: the portlet.xml namespace. */
    public static final String NAMESPACE = "http://java.sun.com/xml/ns/portlet/portlet-app_2_0.xsd";

    private PortletApp mPortletApp;
    private Document mReadFrom;

    public PortletAppNode() {
    }

    public PortletAppNode(URL url) {
        super(url);
    }

    /** The project's portlet.xml node when the file exists, else null. */
    public static PortletAppNode findIn(Project project) {
        if (project == null) {
            return null;
        }
        PortletAppNode node = nodeIn(project);
        return node.exists() ? node : null;
    }

    /** The project's portlet.xml node; an empty portlet-app file is written when missing. */
    public static PortletAppNode findOrCreateIn(Project project) {
        PortletAppNode node = nodeIn(project);
        if (!node.exists()) {
            XMLDocument document = new XMLDocument();
            Element root = document.createElementNS(NAMESPACE, "portlet-app");
            root.setAttribute("version", "2.0");
            document.appendChild(root);
            node.setDocument(document);
            node.save();
        }
        return node;
    }

    private static PortletAppNode nodeIn(Project project) {
        try {
            return (PortletAppNode) project.getNode(new URL(project.getHtmlRoot(),
                                                            "WEB-INF/portlet.xml"));
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The portlet application of the file; a malformed file throws. */
    public PortletApp getPortletApp() {
        Document document = getDocument();
        if (mPortletApp == null || document != mReadFrom) {
            if (document.getDocumentElement() == null) {
                throw new IllegalStateException(getFile() + " does not exist");
            }
            try {
                Object read = PortletDevelopmentAddin.getJAXBContext().createUnmarshaller()
                    .unmarshal(document);
                mPortletApp = read instanceof PortletApp ? (PortletApp) read
                    : new PortletApp((PortletAppType) ((JAXBElement<?>) read).getValue());
            } catch (JAXBException e) {
                throw new IllegalStateException("Cannot read " + getFile() + ": " + e, e);
            }
            mReadFrom = document;
        }
        return mPortletApp;
    }

    /** Writes the portlet application to the file; it is what getPortletApp() hands out next. */
    public void commitPortletApp(PortletApp portletApp) {
        XMLDocument document = new XMLDocument();
        try {
            Marshaller marshaller = PortletDevelopmentAddin.getJAXBContext().createMarshaller();
            marshaller.marshal(portletApp, document);
        } catch (JAXBException e) {
            throw new IllegalStateException("Cannot write " + getFile() + ": " + e, e);
        }
        keepRootAttributes(mReadFrom, document);
        setDocument(document);
        save();
        mPortletApp = portletApp;
        mReadFrom = document;
    }

    /**
     * Creates or updates the portlet's entry in the project's oracle-portlet.xml (keyed by the
     * portlet id): portlet-name, portlet-id, no export, import allowed, iframe required.
     */
    public void configureForPortletBridge(Project project, PortletType portlet) {
        PortletAppExtensionNode extensionNode = PortletAppExtensionNode.findOrCreateIn(project);
        PortletAppExtensionType extension = extensionNode.getPortletAppExtension();
        PortletExtensionType entry = null;
        for (PortletExtensionType candidate : extension.getPortletExtension()) {
            if (portlet.getId() != null && portlet.getId().equals(candidate.getPortletId())) {
                entry = candidate;
                break;
            }
        }
        if (entry == null) {
            entry = PortletDevelopmentAddin.getExtensionObjectFactory()
                .createPortletExtensionType();
            extension.getPortletExtension().add(entry);
        }
        PortletNameType name =
            PortletDevelopmentAddin.getExtensionObjectFactory().createPortletNameType();
        name.setValue(portlet.getPortletName() == null ? null
                      : portlet.getPortletName().getValue());
        entry.setPortletName(name);
        entry.setPortletId(portlet.getId());
        entry.setAllowExport(false);
        entry.setAllowImport(true);
        entry.setRequireIframe(true);
        extensionNode.commitPortletAppExtension(extension);
    }
}

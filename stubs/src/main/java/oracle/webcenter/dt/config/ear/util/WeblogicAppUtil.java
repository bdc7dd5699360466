// Stand-in for the host IDE: edits the application's library references.
package oracle.webcenter.dt.config.ear.util;

import java.io.File;
import java.util.List;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Workspace;
import oracle.webcenter.dt.config.WeblogicAppLibrary;
import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Element;

public final class WeblogicAppUtil {

    private static final String EMPTY_FILE =
        "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n" +
        "<weblogic-application xmlns=\"http://xmlns.oracle.com/weblogic/weblogic-application\">\n" +
        "</weblogic-application>\n";

    private WeblogicAppUtil() {
    }

    /**
     * Adds library-ref/library-name to src/META-INF/weblogic-application.xml of the workspace
     * folder (made when missing) unless that library is referenced already.
     */
    public static void addSharedLib(Workspace workspace, WeblogicAppLibrary library) {
        File file = new File(workspace.getDirectory(), "src/META-INF/weblogic-application.xml");
        XMLSourceNode node = XMLSourceNode.openOrCreate(file, EMPTY_FILE);
        Element root = node.getDocument().getDocumentElement();
        List<Element> refs = DomUtil.children(root, "library-ref");
        for (Element ref : refs) {
            if (library.getName().equals(DomUtil.childText(ref, "library-name"))) {
                return;
            }
        }
        // After the last library reference, else at the end.
        org.w3c.dom.Node before = refs.isEmpty() ? null : refs.get(refs.size() - 1).getNextSibling();
        Element ref = DomUtil.add(root, "library-ref", null, before);
        DomUtil.add(ref, "library-name", library.getName(), null);
        node.save();
    }
}

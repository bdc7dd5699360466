// Stand-in for the host IDE: tells whether ADF security is on.
package oracle.adfdt.model.ide.security;

import java.io.File;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Workspace;
import oracle.webcenter.internal.dt.config.AdfConfigManager;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class AdfSecurityUtil {

    private AdfSecurityUtil() {
    }

    /**
     * True when the workspace's adf-config.xml has a JaasSecurityContext element with
     * authorizationEnforce="true"; false without adf-config.xml. An unreadable file throws.
     */
    public static boolean isSecurityEnabled(Workspace workspace) throws AdfSecurityException {
        File file = AdfConfigManager.getAdfConfigFile(workspace);
        if (!file.isFile()) {
            return false;
        }
        NodeList contexts;
        try {
            XMLSourceNode node = new XMLSourceNode(file.toURI().toURL());
            contexts = node.getDocument().getElementsByTagNameNS("*", "JaasSecurityContext");
        } catch (Exception e) {
            throw new AdfSecurityException("Cannot read " + file + ": " + e.getMessage(), e);
        }
        for (int i = 0; i < contexts.getLength(); i++) {
            if ("true".equals(((Element)contexts.item(i)).getAttribute("authorizationEnforce"))) {
                return true;
            }
        }
        return false;
    }
}

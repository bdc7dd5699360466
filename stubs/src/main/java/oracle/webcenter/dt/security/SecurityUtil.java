// Stand-in for the host IDE: grants permissions in the application policy store.
package oracle.webcenter.dt.security;

import java.io.File;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.Context;
import oracle.ide.model.Workspace;
import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Element;

public final class SecurityUtil {

    private static final String ROLE_CLASS =
        "oracle.security.jps.service.policystore.ApplicationRole";
    private static final String PERMISSION_CLASS =
        "oracle.adf.controller.security.TaskFlowPermission";
    private static final String EMPTY_FILE =
        "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n" +
        "<jazn-data xmlns=\"http://xmlns.oracle.com/oracleas/schema/11/jps-config-11_1.xsd\">\n" +
        "</jazn-data>\n";

    private SecurityUtil() {
    }

    /**
     * Grants the application role the task flow permission with those actions in the first
     * application of src/META-INF/jazn-data.xml under the workspace folder (file, policy store
     * and application are made when missing; the application is named after the workspace). A
     * grant that is there already is not added again.
     */
    public static void grantTaskFlowPermission(String taskFlowId, String actions, String role,
                                               Context context) {
        Workspace workspace = context.getWorkspace();
        File file = new File(workspace.getDirectory(), "src/META-INF/jazn-data.xml");
        XMLSourceNode node = XMLSourceNode.openOrCreate(file, EMPTY_FILE);
        Element root = node.getDocument().getDocumentElement();
        Element applications =
            DomUtil.findOrAdd(DomUtil.findOrAdd(root, "policy-store"), "applications");
        Element application = DomUtil.child(applications, "application");
        if (application == null) {
            String name = workspace.getShortLabel();
            if (name.endsWith(".jws")) {
                name = name.substring(0, name.length() - ".jws".length());
            }
            application = DomUtil.add(applications, "application", null, null);
            DomUtil.add(application, "name", name, null);
        }
        Element policy = DomUtil.findOrAdd(application, "jazn-policy");
        for (Element grant : DomUtil.children(policy, "grant")) {
            if (hasRole(grant, role) && hasPermission(grant, taskFlowId, actions)) {
                return;
            }
        }
        Element grant = DomUtil.add(policy, "grant", null, null);
        Element principal = DomUtil.add(
            DomUtil.add(DomUtil.add(grant, "grantee", null, null), "principals", null, null),
            "principal", null, null);
        DomUtil.add(principal, "class", ROLE_CLASS, null);
        DomUtil.add(principal, "name", role, null);
        Element permission =
            DomUtil.add(DomUtil.add(grant, "permissions", null, null), "permission", null, null);
        DomUtil.add(permission, "class", PERMISSION_CLASS, null);
        DomUtil.add(permission, "name", taskFlowId, null);
        DomUtil.add(permission, "actions", actions, null);
        node.save();
        System.out.println("Granted: " + taskFlowId + " " + actions + " to " + role);
    }

    private static boolean hasRole(Element grant, String role) {
        Element grantee = DomUtil.child(grant, "grantee");
        Element principals = grantee == null ? null : DomUtil.child(grantee, "principals");
        if (principals != null) {
            for (Element principal : DomUtil.children(principals, "principal")) {
                if (ROLE_CLASS.equals(DomUtil.childText(principal, "class")) &&
                    role.equals(DomUtil.childText(principal, "name"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean hasPermission(Element grant, String taskFlowId, String actions) {
        Element permissions = DomUtil.child(grant, "permissions");
        if (permissions != null) {
            for (Element permission : DomUtil.children(permissions, "permission")) {
                if (PERMISSION_CLASS.equals(DomUtil.childText(permission, "class")) &&
                    taskFlowId.equals(DomUtil.childText(permission, "name")) &&
                    actions.equals(DomUtil.childText(permission, "actions"))) {
                    return true;
                }
            }
        }
        return false;
    }
}

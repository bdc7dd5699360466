// Stand-in for the host IDE: the workspace, project and service being configured.
package oracle.webcenter.dt.config;

import oracle.adfdt.model.ide.security.AdfSecurityException;
import oracle.adfdt.model.ide.security.AdfSecurityUtil;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class ConfigurationContext {

    private final Workspace mWorkspace;
    private final Project mProject;
    private final String mServiceId;

    public ConfigurationContext(Context context, String serviceId) {
        this(context.getWorkspace(), context.getProject(), serviceId);
    }

    public ConfigurationContext(Workspace workspace, Project project, String serviceId) {
        mWorkspace = workspace;
        mProject = project;
        mServiceId = serviceId;
    }

    public Workspace getWorkspace() {
        return mWorkspace;
    }

    public Project getProject() {
        return mProject;
    }

    /** Host-internal: the id of the service being configured. */
    public String getServiceId() {
        return mServiceId;
    }

    /** True when the workspace's adf-config.xml enforces authorization. */
    public boolean isAdfSecurityConfigured() {
        try {
            return mWorkspace != null && AdfSecurityUtil.isSecurityEnabled(mWorkspace);
        } catch (AdfSecurityException e) {
            return false;
        }
    }
}

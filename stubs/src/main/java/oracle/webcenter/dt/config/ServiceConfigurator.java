// Stand-in for the host IDE: configures a project for one service.
package oracle.webcenter.dt.config;

import java.util.ArrayList;
import java.util.List;

public abstract class ServiceConfigurator {

    private final List<String> mDependencies = new ArrayList<String>();

    public ServiceConfigurator() {
    }

    public abstract String getServiceId();

    protected abstract void configureService(ConfigurationContext context) throws Exception;

    public abstract boolean isServiceUsed(ConfigurationContext context);

    /**
     * Runs the dependencies the registry knows first (unknown ids are skipped), then this
     * service.
     */
    public void configure(ConfigurationContext context) throws Exception {
        for (String serviceId : mDependencies) {
            ServiceConfigurator dependency =
                WebCenterConfigurator.getInstance().getConfigurator(serviceId);
            if (dependency != null) {
                dependency.configure(new ConfigurationContext(context.getWorkspace(),
                                                              context.getProject(), serviceId));
            }
        }
        configureService(context);
        System.out.println("Configured: " + getServiceId());
    }

    protected void addDependency(String serviceId) {
        mDependencies.add(serviceId);
    }
}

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

    public boolean isServiceUsed(ConfigurationContext context) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    /** Runs the registered dependencies first, then this service. */
    public void configure(ConfigurationContext context) throws Exception {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    protected void addDependency(String serviceId) {
        mDependencies.add(serviceId);
    }
}

// Stand-in for the host IDE: the registry of service configurators.
package oracle.webcenter.dt.config;

import java.util.LinkedHashMap;
import java.util.Map;
import oracle.ide.Ide;

public class WebCenterConfigurator {

    private final Map<String, ServiceConfigurator> mConfigurators =
        new LinkedHashMap<String, ServiceConfigurator>();

    public static WebCenterConfigurator getInstance() {
        return Ide.getService(WebCenterConfigurator.class, WebCenterConfigurator::new);
    }

    public void registerConfigurator(ServiceConfigurator configurator) {
        mConfigurators.put(configurator.getServiceId(), configurator);
    }

    /** Runs the configurator named by the context's service id. */
    public void configure(ConfigurationContext context) throws Exception {
        ServiceConfigurator configurator = mConfigurators.get(context.getServiceId());
        if (configurator == null) {
            System.out.println("Error: no service configurator for " + context.getServiceId());
            return;
        }
        configurator.configure(context);
    }

    /** Host-internal: the configurator registered for the service id, or null. */
    public ServiceConfigurator getConfigurator(String serviceId) {
        return mConfigurators.get(serviceId);
    }
}

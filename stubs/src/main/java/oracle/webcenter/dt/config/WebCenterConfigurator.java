// Stand-in for the host IDE: the registry of service configurators.
package oracle.webcenter.dt.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class WebCenterConfigurator {

    private static final WebCenterConfigurator sInstance = new WebCenterConfigurator();

    private final Map<String, ServiceConfigurator> mConfigurators =
        new LinkedHashMap<String, ServiceConfigurator>();

    public static WebCenterConfigurator getInstance() {
        return sInstance;
    }

    public void registerConfigurator(ServiceConfigurator configurator) {
        mConfigurators.put(configurator.getServiceId(), configurator);
    }

    public void configure(ConfigurationContext context) throws Exception {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

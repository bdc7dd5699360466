// Stand-in for the host IDE: edits the servlets and filters of web.xml.
package oracle.webcenter.dt.config.war;

import oracle.webcenter.dt.config.ConfigurationContext;

public class WebAppModel {

    public WebAppModel() {
    }

    public WebAppServlet getServlet(ConfigurationContext context, String servletName) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public WebAppServlet getServletByClassName(ConfigurationContext context, String className) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void addServletMapping(ConfigurationContext context, String servletName,
                                  String urlPattern) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void addFilter(ConfigurationContext context, WebAppFilter filter) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

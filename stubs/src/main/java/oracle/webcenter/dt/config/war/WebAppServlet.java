// Stand-in for the host IDE: a servlet of web.xml.
package oracle.webcenter.dt.config.war;

public class WebAppServlet {

    private final String mServletName;

    /** Host-internal: made by WebAppModel from a servlet element. */
    public WebAppServlet(String servletName) {
        mServletName = servletName;
    }

    public String getServletName() {
        return mServletName;
    }
}

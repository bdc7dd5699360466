// Stand-in for the host IDE: a servlet of web.xml.
package oracle.webcenter.dt.config.war;

public class WebAppServlet {

    public String getServletName() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

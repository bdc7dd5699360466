// Stand-in for the host IDE: the page a view activity shows.
package oracle.adfdt.controller.adfc.source.view;

import java.net.URL;

public class Page {

    public URL getURL() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public String getValue() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

// Stand-in for the host IDE: the page a view activity shows.
package oracle.adfdt.controller.adfc.source.view;

import java.net.URL;

public class Page {

    private final String mValue;
    private final URL mURL;

    public Page(String value, URL url) {
        mValue = value;
        mURL = url;
    }

    /** The page file under the project's html root. */
    public URL getURL() {
        return mURL;
    }

    /** The page path as written in the task flow, e.g. "/home.jspx". */
    public String getValue() {
        return mValue;
    }
}

// Stand-in for the host IDE: a library resource located by URL.
package oracle.adf.share.services;

import java.net.URL;

public class URLDescriptor {

    private final URL mURL;

    public URLDescriptor(URL url) {
        mURL = url;
    }

    /** Where the resource is, e.g. a jar: URL of an entry of a library jar. */
    public URL getURL() {
        return mURL;
    }
}

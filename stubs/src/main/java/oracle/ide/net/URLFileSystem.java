// Stand-in for the host IDE: file system helpers on URLs.
package oracle.ide.net;

import java.net.URL;

public final class URLFileSystem {

    private URLFileSystem() {
    }

    /** The last segment of the URL's path. */
    public static String getFileName(URL url) {
        String path = url.getPath();
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}

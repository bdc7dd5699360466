// Stand-in for the host IDE: file system helpers on URLs.
package oracle.ide.net;

import java.net.URL;

public final class URLFileSystem {

    private URLFileSystem() {
    }

    public static String getFileName(URL url) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

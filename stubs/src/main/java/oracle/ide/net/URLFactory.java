// Stand-in for the host IDE: URL construction helpers.
package oracle.ide.net;

import java.net.URL;

public final class URLFactory {

    private URLFactory() {
    }

    public static URL newDirURL(URL base, String relativeDir) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static URL newIdeURL(String protocol, URL url) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static URL newURL(String spec) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static URL newURL(URL base, String relativePath) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

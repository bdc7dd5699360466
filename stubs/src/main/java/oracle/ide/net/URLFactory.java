// Stand-in for the host IDE: URL construction helpers.
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public final class URLFactory {

    /** IDE-internal protocols name things, they are never opened. */
    private static final URLStreamHandler IDE_HANDLER = new URLStreamHandler() {
        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            throw new IOException("Cannot open " + url);
        }
    };

    private URLFactory() {
    }

    /** The URL of a folder under a folder URL, ending in "/". */
    public static URL newDirURL(URL base, String relativeDir) {
        return newURL(base, relativeDir.endsWith("/") ? relativeDir : relativeDir + "/");
    }

    /** The same path under another protocol. */
    public static URL newIdeURL(String protocol, URL url) {
        try {
            return new URL(protocol, url.getHost(), url.getPort(), url.getFile(), IDE_HANDLER);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A URL, or the file URL of a plain path. */
    public static URL newURL(String spec) {
        try {
            if (spec.indexOf(':') > 1) {
                return new URL(spec);
            }
            return new File(spec).toURI().toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A relative path resolved against a folder URL. */
    public static URL newURL(URL base, String relativePath) {
        try {
            String dir = base.toString();
            return new URL(new URL(dir.endsWith("/") ? dir : dir + "/"), relativePath);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

// Stand-in for the host IDE: a file-backed IDE node.
package oracle.ide.model;

import java.net.URL;

public class Node implements Element {

    private URL mURL;

    public Node() {
    }

    public Node(URL url) {
        mURL = url;
    }

    public URL getURL() {
        return mURL;
    }

    public void setURL(URL url) {
        mURL = url;
    }

    /** The file name of the node's URL. */
    public String getShortLabel() {
        if (mURL == null) {
            return null;
        }
        String path = mURL.getPath();
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The file path of the node's URL. */
    public String getLongLabel() {
        if (mURL == null) {
            return null;
        }
        return mURL.getPath();
    }
}

// Stand-in for the host IDE: a file-backed IDE node.
package oracle.ide.model;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

public class Node implements Element {

    private URL mURL;
    private Project mProject;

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

    /** The project the node belongs to; null for a node made outside a project. */
    public Project getProject() {
        return mProject;
    }

    /** Host-internal: called by the project that owns the node. */
    public void setProject(Project project) {
        mProject = project;
    }

    /** The file of the node's URL (its path for a URL of another scheme); null if there is none. */
    public File getFile() {
        if (mURL == null) {
            return null;
        }
        try {
            return new File(mURL.toURI());
        } catch (URISyntaxException | IllegalArgumentException e) {
            return new File(mURL.getPath());
        }
    }

    /** The file name of the node's URL. */
    public String getShortLabel() {
        File file = getFile();
        return file == null ? null : file.getName();
    }

    /** The file path of the node's URL. */
    public String getLongLabel() {
        File file = getFile();
        return file == null ? null : file.getPath();
    }

    @Override
    public String toString() {
        return getShortLabel();
    }
}

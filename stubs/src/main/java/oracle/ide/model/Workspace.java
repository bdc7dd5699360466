// Stand-in for the host IDE: a workspace (.jws) node.
package oracle.ide.model;

import java.net.URL;

public class Workspace extends Node {

    public Workspace() {
    }

    public Workspace(URL url) {
        super(url);
    }

    public Iterable<Project> projects() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

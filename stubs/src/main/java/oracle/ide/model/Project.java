// Stand-in for the host IDE: a project (.jpr) node.
package oracle.ide.model;

import java.net.URL;

public class Project extends Node {

    public Project() {
    }

    public Project(URL url) {
        super(url);
    }
}

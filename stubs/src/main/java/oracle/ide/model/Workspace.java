// Stand-in for the host IDE: a workspace (.jws) node and its projects.
package oracle.ide.model;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.w3c.dom.Document;

public class Workspace extends Node {

    private Document mDocument;
    private final List<Project> mProjects = new ArrayList<Project>();

    public Workspace(URL url) {
        super(url);
    }

    /** Reads a .jws and its projects. */
    public static Workspace open(File jwsFile) {
        Workspace workspace = new Workspace(Project.toURL(jwsFile));
        workspace.mDocument = ModelXml.parse(workspace.getFile());
        for (String path : ModelXml.values(workspace.mDocument, "project", "path")) {
            Project project = new Project(Project.toURL(new File(workspace.getDirectory(), path)));
            project.setWorkspace(workspace);
            workspace.mProjects.add(project);
        }
        return workspace;
    }

    public Iterable<Project> projects() {
        return getProjects();
    }

    public List<Project> getProjects() {
        return Collections.unmodifiableList(mProjects);
    }

    public File getDirectory() {
        return getFile().getParentFile();
    }

    public String getVersion() {
        return getDocument().getDocumentElement().getAttribute("version");
    }

    /** The parsed .jws. */
    public Document getDocument() {
        if (mDocument == null) {
            mDocument = ModelXml.parse(getFile());
        }
        return mDocument;
    }
}

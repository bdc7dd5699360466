// Stand-in for the host IDE: the IDE context (workspace, project, node, selection, properties).
package oracle.ide;

import java.util.HashMap;
import java.util.Map;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class Context {

    private Workspace mWorkspace;
    private Project mProject;
    private Element mElement;
    private Element[] mSelection;
    private final Map<String, Object> mProperties = new HashMap<String, Object>();

    public Context(Element element) {
        mElement = element;
    }

    public Context(Workspace workspace, Project project) {
        mWorkspace = workspace;
        mProject = project;
    }

    // Called as new Context(null, null, project, node): the node's project and the node itself.
    public Context(Workspace workspace, Project project, Project nodeProject, Element node) {
        mWorkspace = workspace;
        mProject = project != null ? project : nodeProject;
        mElement = node;
    }

    public static Context newIdeContext() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static Context newIdeContext(Element element) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public Workspace getWorkspace() {
        return mWorkspace;
    }

    public Project getProject() {
        return mProject;
    }

    public Element getElement() {
        return mElement;
    }

    public void setSelection(Element[] selection) {
        mSelection = selection;
    }

    public Object getProperty(String key) {
        return mProperties.get(key);
    }

    public void setProperty(String key, Object value) {
        mProperties.put(key, value);
    }
}

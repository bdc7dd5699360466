// Stand-in for the host IDE: the IDE context (workspace, project, node, selection, properties).
package oracle.ide;

import java.util.HashMap;
import java.util.Map;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class Context {

    private static final String NODE = "Context.NODE";

    private Workspace mWorkspace;
    private Project mProject;
    private Element mElement;
    private Element[] mSelection;
    private final Map<String, Object> mProperties = new HashMap<String, Object>();

    /** The element's project and workspace (the active ones for a node outside a project). */
    public Context(Element element) {
        this(null, null, projectOf(element), element);
    }

    public Context(Workspace workspace, Project project) {
        this(workspace, project, null, null);
    }

    // Called as new Context(null, null, project, node): the node's project and the node itself.
    public Context(Workspace workspace, Project project, Project nodeProject, Element node) {
        mProject = project != null ? project : nodeProject;
        mWorkspace = workspace != null || mProject == null ? workspace : mProject.getWorkspace();
        mElement = node;
        if (node instanceof Node) {
            mProperties.put(NODE, node);
        }
        if (node != null) {
            mSelection = new Element[] { node };
        }
    }

    /** The active workspace and project; the element is the project. */
    public static Context newIdeContext() {
        Project project = Ide.getActiveProject();
        return new Context(Ide.getActiveWorkspace(), project, null, project);
    }

    public static Context newIdeContext(Element element) {
        return new Context(element);
    }

    private static Project projectOf(Element element) {
        Project project = element instanceof Node ? ((Node)element).getProject() : null;
        return project != null ? project : Ide.getActiveProject();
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

    /** The element when it is a node. */
    public Node getNode() {
        return mElement instanceof Node ? (Node)mElement : null;
    }

    public Element[] getSelection() {
        return mSelection;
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

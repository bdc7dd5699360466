// Stand-in for the host IDE: opens files in editors.
package oracle.ide.editor;

public class EditorManager {

    private static final EditorManager sInstance = new EditorManager();

    public static EditorManager getEditorManager() {
        return sInstance;
    }

    public void openEditor(OpenEditorOptions options) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

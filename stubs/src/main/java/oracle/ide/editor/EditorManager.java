// Stand-in for the host IDE: opens files in editors (prints the file it opens).
package oracle.ide.editor;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Node;

public class EditorManager {

    private static final EditorManager sInstance = new EditorManager();

    public static EditorManager getEditorManager() {
        return sInstance;
    }

    /** Opens the first selected element of the context (else its element). */
    public void openEditor(OpenEditorOptions options) {
        Context context = options.getContext();
        Element[] selection = context.getSelection();
        Element element = selection != null && selection.length > 0 ? selection[0]
                                                                   : context.getElement();
        if (element instanceof Node && ((Node)element).getURL() != null) {
            System.out.println("Editor opened: " + ((Node)element).getFile().getPath());
        }
    }
}

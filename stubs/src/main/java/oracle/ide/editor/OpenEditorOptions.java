// Stand-in for the host IDE: what to open in an editor.
package oracle.ide.editor;

import oracle.ide.Context;

public class OpenEditorOptions {

    private final Context mContext;

    public OpenEditorOptions(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}

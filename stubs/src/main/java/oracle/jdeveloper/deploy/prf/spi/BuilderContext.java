// Stand-in for the host IDE: the context of a deployment profile build.
package oracle.jdeveloper.deploy.prf.spi;

import oracle.ide.Context;
import oracle.jdeveloper.deploy.Profile;

public class BuilderContext {

    private final Context mIdeContext;
    private final SpiProfileRecognizer mProfileRecognizer;

    // Host-internal: a build started on the IDE context over the given profiles.
    public BuilderContext(Context ideContext, Profile[] profiles) {
        mIdeContext = ideContext;
        mProfileRecognizer = new SpiProfileRecognizer(this, profiles);
    }

    public Context getIdeContext() {
        return mIdeContext;
    }

    public SpiProfileRecognizer getProfileRecognizer() {
        return mProfileRecognizer;
    }
}

// Stand-in for the host IDE: builds a deployment profile.
package oracle.jdeveloper.deploy.prf.spi;

import oracle.jdeveloper.deploy.Profile;

public abstract class AbstractBuilder {

    private final AbstractRecognizer mRecognizer;
    private final BuilderContext mContext;

    public AbstractBuilder(AbstractRecognizer recognizer, BuilderContext context) {
        mRecognizer = recognizer;
        mContext = context;
    }

    protected abstract Profile build();

    public Profile getProfile() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

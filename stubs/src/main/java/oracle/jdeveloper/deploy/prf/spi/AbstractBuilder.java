// Stand-in for the host IDE: builds a deployment profile.
package oracle.jdeveloper.deploy.prf.spi;

import oracle.jdeveloper.deploy.Profile;

public abstract class AbstractBuilder {

    private final Profile mProfile;

    public AbstractBuilder(AbstractRecognizer recognizer, BuilderContext context) {
        this(recognizer, context, null);
    }

    // Host-internal: a builder for a profile read from the workspace.
    protected AbstractBuilder(AbstractRecognizer recognizer, BuilderContext context, Profile profile) {
        mProfile = profile;
    }

    protected abstract Profile build();

    // The profile this builder was made for; a builder made without one gives what it builds.
    public Profile getProfile() {
        if (mProfile != null) {
            return mProfile;
        }
        return build();
    }

    // Host-internal: lets the run process build the profile.
    public Profile runBuild() {
        return build();
    }
}

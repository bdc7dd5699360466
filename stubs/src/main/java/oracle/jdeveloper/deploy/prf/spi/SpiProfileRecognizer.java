// Stand-in for the host IDE: hands out the host's own builders for the profiles of a build.
package oracle.jdeveloper.deploy.prf.spi;

import java.util.ArrayList;
import java.util.List;
import oracle.ide.model.Element;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.prf.BuildException;

public class SpiProfileRecognizer {

    private final BuilderContext mContext;
    private final Profile[] mProfiles;

    SpiProfileRecognizer(BuilderContext context, Profile[] profiles) {
        mContext = context;
        mProfiles = profiles;
    }

    // One host builder per profile of the build that is of the asked class.
    public AbstractBuilder[] createBuilder(Element element, Class<?> profileClass)
        throws BuildException {
        List<AbstractBuilder> builders = new ArrayList<AbstractBuilder>();
        for (Profile profile : mProfiles) {
            if (profileClass.isInstance(profile)) {
                builders.add(new HostBuilder(mContext, profile));
            }
        }
        if (builders.isEmpty()) {
            throw new BuildException("No " + profileClass.getSimpleName() + " profile for " + element);
        }
        return builders.toArray(new AbstractBuilder[builders.size()]);
    }

    // The first builder only.
    public AbstractBuilder[] narrow(AbstractBuilder[] builders) throws BuildException {
        if (builders.length == 0) {
            throw new BuildException("No profile builder");
        }
        return new AbstractBuilder[] { builders[0] };
    }

    // The host's own builder: the profile as the workspace files give it.
    private static class HostBuilder extends AbstractBuilder {

        HostBuilder(BuilderContext context, Profile profile) {
            super(null, context, profile);
        }

        protected Profile build() {
            return getProfile();
        }
    }
}

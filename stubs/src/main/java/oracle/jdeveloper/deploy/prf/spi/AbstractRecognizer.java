// Stand-in for the host IDE: recognizes which builder makes a deployment profile.
package oracle.jdeveloper.deploy.prf.spi;

import oracle.ide.model.Element;

public abstract class AbstractRecognizer {

    private final Class<?> mProfileClass;

    public AbstractRecognizer(Class<?> profileClass) {
        mProfileClass = profileClass;
    }

    public abstract AbstractBuilder recognizeImpl(Element element, BuilderContext context,
                                                  Class classOrIntf);

    // Host-internal: the kind of profile this recognizer makes builders for.
    public Class<?> getProfileClass() {
        return mProfileClass;
    }
}

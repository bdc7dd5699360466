// Stand-in for the host IDE: the context of a deployment profile build.
package oracle.jdeveloper.deploy.prf.spi;

import oracle.ide.Context;

public class BuilderContext {

    public Context getIdeContext() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public SpiProfileRecognizer getProfileRecognizer() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

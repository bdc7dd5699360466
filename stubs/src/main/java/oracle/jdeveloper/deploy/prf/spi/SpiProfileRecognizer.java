// Stand-in for the host IDE: asks the recognizers for profile builders.
package oracle.jdeveloper.deploy.prf.spi;

import oracle.ide.model.Element;
import oracle.jdeveloper.deploy.prf.BuildException;

public class SpiProfileRecognizer {

    public AbstractBuilder[] createBuilder(Element element, Class<?> profileClass)
        throws BuildException {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public AbstractBuilder[] narrow(AbstractBuilder[] builders) throws BuildException {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

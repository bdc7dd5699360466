// Stand-in for the host IDE: an EAR deployment profile.
package oracle.jdeveloper.deploy.ear;

import java.util.Iterator;
import oracle.ide.model.Dependable;
import oracle.jdeveloper.deploy.Profile;

public class EarProfile extends Profile {

    public String getEnterpriseAppName() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public Iterator<Dependable> getDependencies() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

// Stand-in for the host IDE: an EAR deployment profile.
package oracle.jdeveloper.deploy.ear;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import oracle.ide.model.Dependable;
import oracle.jdeveloper.deploy.Profile;

public class EarProfile extends Profile {

    private final String mAppName;
    private final List<Dependable> mDependencies;

    // Host-internal: the <profile type="ear"> of a .jws and the modules it packs.
    public EarProfile(String name, String appName, List<Dependable> dependencies) {
        super(name);
        mAppName = appName;
        mDependencies = new ArrayList<Dependable>(dependencies);
    }

    public String getEnterpriseAppName() {
        return mAppName;
    }

    public Iterator<Dependable> getDependencies() {
        return mDependencies.iterator();
    }
}

// Stand-in for the host IDE: the integrated server administration of one run.
package oracle.jdevimpl.runner.adrs;

import java.util.ArrayList;
import java.util.List;
import oracle.ide.Ide;
import oracle.ide.runner.StarterCookieList;
import oracle.jdeveloper.runner.JRunProcess;

public class AdrsAdmin {

    private final JRunProcess mJRunProcess;

    // Host-internal: the administration of the given process.
    public AdrsAdmin(JRunProcess jrunProcess) {
        mJRunProcess = jrunProcess;
    }

    public JRunProcess getJRunProcess() {
        return mJRunProcess;
    }

    // Host-internal: once the server is up and the application deployed, asks every starter
    // factory of extension.xml for its cookies and starts a starter for each.
    public void runStarters() {
        for (String className : Ide.getHookClasses("starter-factory")) {
            AdrsStarterFactory factory = (AdrsStarterFactory) newInstance(className);
            List<Object> errors = new ArrayList<Object>();
            Object result = factory.canStartImpl(this, errors);
            StarterCookieList cookies = new StarterCookieList();
            factory.makeCookies(this, result, cookies);
            for (Object cookie : cookies) {
                AdrsStarter starter = factory.createStarterImpl(this, (AdrsStarterCookie) cookie);
                if (starter != null) {
                    starter.postInitImpl(true, 0, mJRunProcess);
                }
            }
        }
    }

    private static Object newInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
    }
}

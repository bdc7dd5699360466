// Stand-in for the host IDE: a Java run process.
package oracle.jdeveloper.runner;

import java.util.Iterator;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Dependable;
import oracle.ide.model.Workspace;
import oracle.ide.runner.RunProcess;
import oracle.jdeveloper.adrs.Adrs;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.prf.BuildException;
import oracle.jdeveloper.deploy.prf.spi.AbstractBuilder;
import oracle.jdeveloper.deploy.prf.spi.AbstractRecognizer;
import oracle.jdeveloper.deploy.prf.spi.BuilderContext;
import oracle.jdeveloper.deploy.prf.spi.SpiProfileRecognizer;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdevimpl.runner.adrs.AdrsAdmin;

/**
 * Runs and debugs start through startOnServer. A failed EAR build only prints its message and
 * returns before the server starts. A hook class that cannot be created, or that is not an
 * AbstractRecognizer, ends the start with an exception.
 */
public class JRunProcess extends RunProcess {

    public JRunProcess(Context context) {
        super(context);
    }

    // Host-internal: the steps of a run or debug start on the integrated server: build the
    // workspace's EAR profile, start the server, deploy the application, run the starters.
    protected void startOnServer(String processName) {
        Context context = getContext();
        System.out.println(processName + " process started: " + context.getNode());
        EarProfile earProfile;
        try {
            earProfile = buildEarProfile(context);
        } catch (BuildException e) {
            System.out.println("Build failed: " + e.getMessage());
            return;
        }
        Iterator<Dependable> dependencies = earProfile.getDependencies();
        while (dependencies.hasNext()) {
            Object source = dependencies.next().getSource();
            if (source instanceof WarProfile) {
                WarProfile warProfile = (WarProfile) source;
                System.out.println("Module: " + warProfile.getName() + " context root: "
                                   + warProfile.getContextRoot());
            }
        }

        Adrs adrs = Adrs.getAdrs();
        adrs.startServer(context);

        adrs.deploy(Adrs.SERVER_NAME, earProfile.getEnterpriseAppName());
        System.out.println("Deployed: " + earProfile.getEnterpriseAppName() + " ("
                           + earProfile.getName() + ") to " + Adrs.SERVER_NAME);

        new AdrsAdmin(this).runStarters();
    }

    // The first recognizer of extension.xml that gives a builder builds the profile, else the
    // host's own builder does.
    private static EarProfile buildEarProfile(Context context) throws BuildException {
        Workspace workspace = context.getWorkspace();
        BuilderContext builderContext =
            new BuilderContext(context, DeploymentProfiles.getInstance(workspace).getProfiles());
        AbstractBuilder builder = null;
        for (String className : Ide.getHookClasses("profile-recognizer")) {
            AbstractRecognizer recognizer = (AbstractRecognizer) newInstance(className);
            if (recognizer.getProfileClass().isAssignableFrom(EarProfile.class)) {
                builder = recognizer.recognizeImpl(workspace, builderContext, EarProfile.class);
                if (builder != null) {
                    break;
                }
            }
        }
        if (builder == null) {
            SpiProfileRecognizer spi = builderContext.getProfileRecognizer();
            builder = spi.narrow(spi.createBuilder(workspace, EarProfile.class))[0];
        }
        return (EarProfile) builder.runBuild();
    }

    private static Object newInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
    }
}

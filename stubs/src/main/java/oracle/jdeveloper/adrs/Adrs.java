// Stand-in for the host IDE: the integrated server, its lifecycle listeners and deployments.
package oracle.jdeveloper.adrs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import oracle.ide.Context;
import oracle.ide.Ide;

public class Adrs {

    // Host-internal: the one server the host knows.
    public static final String SERVER_NAME = "IntegratedWebLogicServer";

    // Deployed applications by server, kept per workspace so that a later run finds them.
    private static final String DEPLOYMENTS_FILE = ".adf/adrs-deployments.properties";

    private final List<AdrsAbstractLifecycleListener> mListeners =
        new ArrayList<AdrsAbstractLifecycleListener>();

    public static Adrs getAdrs() {
        return Ide.getService(Adrs.class, Adrs::new);
    }

    public void addLifecycleListener(AdrsAbstractLifecycleListener listener) {
        mListeners.add(listener);
    }

    public void removeLifecycleListener(AdrsAbstractLifecycleListener listener) {
        mListeners.remove(listener);
    }

    // Host-internal: starts the server for the run on the context and tells the listeners.
    public void startServer(Context context) {
        System.out.println("Server started: " + SERVER_NAME);
        AdrsLifecycleEvent event = new AdrsLifecycleEvent(context);
        // A copy: listeners remove themselves while being called.
        for (AdrsAbstractLifecycleListener listener :
             new ArrayList<AdrsAbstractLifecycleListener>(mListeners)) {
            listener.postServerStart(event);
        }
    }

    // Host-internal.
    public boolean hasServer(String name) {
        return SERVER_NAME.equals(name);
    }

    // Host-internal: the applications deployed to the server, in deployment order.
    public List<String> getDeployedApplications(String serverName) {
        String value = loadDeployments().getProperty(serverName, "");
        List<String> applications = new ArrayList<String>();
        if (value.length() > 0) {
            applications.addAll(Arrays.asList(value.split(",")));
        }
        return applications;
    }

    // Host-internal: records the application as deployed to the server.
    public void deploy(String serverName, String applicationId) {
        List<String> applications = getDeployedApplications(serverName);
        if (!applications.contains(applicationId)) {
            applications.add(applicationId);
            saveDeployments(serverName, applications);
        }
    }

    // Host-internal: 0 when the application was undeployed, 1 when it was not deployed there.
    public int undeploy(String serverName, String applicationId) {
        List<String> applications = getDeployedApplications(serverName);
        if (!applications.remove(applicationId)) {
            return 1;
        }
        saveDeployments(serverName, applications);
        System.out.println("Undeployed: " + applicationId + " from " + serverName);
        return 0;
    }

    private File getDeploymentsFile() {
        return new File(Ide.getActiveWorkspace().getDirectory(), DEPLOYMENTS_FILE);
    }

    private Properties loadDeployments() {
        Properties deployments = new Properties();
        File file = getDeploymentsFile();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                deployments.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return deployments;
    }

    private void saveDeployments(String serverName, List<String> applications) {
        Properties deployments = loadDeployments();
        deployments.setProperty(serverName, String.join(",", applications));
        File file = getDeploymentsFile();
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            deployments.store(out, "Applications deployed to the integrated server");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

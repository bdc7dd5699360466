/*
 * Checks in one run that the host picks up the extension's declared hooks, prints its startup
 * line, adds the workspace navigator's context menu listener, and registers three configurators.
 * It also checks that starting with --migrate runs the project migrator. Every check after the
 * hook lookups reads state from an ide() start on a fresh copy of the sample workspace, so the
 * first start's registrations are what the listener and configurator lookups see.
 */
package oracle.adfdtinternal.model.portlet.portletize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.adfdtinternal.model.portlet.portletize.appnav.PortletBridgeMenuListener;
import oracle.adfdtinternal.model.portlet.portletize.config.PortletBridgeConfigurator;
import oracle.adfdtinternal.model.portlet.portletize.config.PortletBridgeConfiguratorFragmentedTF;
import oracle.adfdtinternal.model.portlet.portletize.config.TaskflowConfigurator;
import oracle.adfdtinternal.model.portlet.portletize.migration.PortletBridgeProjectMigrator;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.navigator.NavigatorManager;
import oracle.webcenter.dt.config.WebCenterConfigurator;

import org.junit.Test;

/** The host loads the extension from extension.xml. */
public class AddinTest extends IdeTestSupport {

    @Test
    public void startLoadsTheExtension() {
        // Each hook kind must list exactly one class name; comparing whole lists fails on an extra
        // or duplicated registration as well as on a missing one.
        assertEquals(Arrays.asList(TaskFlowPortletizerAddin.class.getName()), Ide.getHookClasses("addin"));
        assertEquals(Arrays.asList("oracle.adfdtinternal.model.portlet.portletize.ui.TaskFlowPortletizerWizard"),
                     Ide.getHookClasses("gallery"));
        assertEquals(Arrays.asList("oracle.jdevimpl.runner.adrs.PortletAdrsStarterFactory"),
                     Ide.getHookClasses("starter-factory"));
        assertEquals(Arrays.asList("oracle.jdevimpl.runner.adrs.PortletProfileRecognizer"),
                     Ide.getHookClasses("profile-recognizer"));

        // With no extra arguments the host only opens the workspace; the captured output is
        // searched for the addin's initialization line.
        String out = ide();
        assertTrue(out.contains("Addin initialized: " + TaskFlowPortletizerAddin.class.getName()));

        List<ContextMenuListener> listeners =
            NavigatorManager.getWorkspaceNavigatorManager().getContextMenuListeners();
        // Exactly one listener is expected, so a second registration of the menu listener would
        // fail here as well as a missing one.
        assertEquals(1, listeners.size());
        assertTrue(listeners.get(0) instanceof PortletBridgeMenuListener);

        // Each configurator is looked up by its own SERVICE_ID and must come back as that class;
        // instanceof is also false for a null lookup.
        WebCenterConfigurator configurators = WebCenterConfigurator.getInstance();
        assertTrue(configurators.getConfigurator(PortletBridgeConfigurator.SERVICE_ID) instanceof PortletBridgeConfigurator);
        assertTrue(configurators.getConfigurator(PortletBridgeConfiguratorFragmentedTF.SERVICE_ID) instanceof PortletBridgeConfiguratorFragmentedTF);
        assertTrue(configurators.getConfigurator(TaskflowConfigurator.SERVICE_ID) instanceof TaskflowConfigurator);

        // A second start on the same workspace copy, this time asking for migration.
        String migrate = ide("--migrate");
        assertTrue(migrate.contains("Migrated: " + PortletBridgeProjectMigrator.class.getName()));
    }
}

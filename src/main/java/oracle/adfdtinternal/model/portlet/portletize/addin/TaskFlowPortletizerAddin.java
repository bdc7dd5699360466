/*
 * IDE add-in that, when initialized, attaches the portlet-bridge context menu to the workspace
 * navigator and registers three configurators and a project migrator with the WebCenter
 * registries. Its static helpers supply localized strings and the logging used across the
 * portletizer, such as the debug traces in TaskFlowWrapper.
 */
package oracle.adfdtinternal.model.portlet.portletize.addin;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ResourceBundle;

import oracle.adfdtinternal.model.portlet.portletize.appnav.PortletBridgeMenuController;
import oracle.adfdtinternal.model.portlet.portletize.appnav.PortletBridgeMenuListener;
import oracle.adfdtinternal.model.portlet.portletize.config.PortletBridgeConfigurator;
import oracle.adfdtinternal.model.portlet.portletize.config.PortletBridgeConfiguratorFragmentedTF;
import oracle.adfdtinternal.model.portlet.portletize.config.TaskflowConfigurator;
import oracle.adfdtinternal.model.portlet.portletize.migration.PortletBridgeProjectMigrator;
import oracle.adfdtinternal.model.portlet.portletize.resource.PortletBridgeBundle;
import oracle.ide.Addin;
import oracle.ide.controller.Controller;
import oracle.ide.log.LogManager;
import oracle.ide.navigator.NavigatorManager;
import oracle.webcenter.dt.config.ServiceConfigurator;
import oracle.webcenter.dt.config.WebCenterConfigurator;
import oracle.webcenter.dt.migration.ServiceMigratorRegistry;

public class TaskFlowPortletizerAddin implements Addin
{
  // Bundle  
  protected final static ResourceBundle sBridgeBundle =
    ResourceBundle.getBundle(PortletBridgeBundle.class.getName());
  
  public static String getNLSString(String key) {
      // ResourceBundle.getString throws MissingResourceException when the key is absent.
      return sBridgeBundle.getString(key);
  }

  /**
   * debug writes output only while this flag is true; it starts out false.
   */
  private static boolean sDEBUG = false;

  public static void debug(String msg) {
      if(sDEBUG)
          log("DEBUG:" + msg);
  }

  public static void log(String msg) {
      // Writes to the IDE message page when the log manager and its page both exist, adding a
      // newline; otherwise it prints to standard output.
      if (LogManager.getLogManager() != null &&
           LogManager.getLogManager().getMsgPage() != null)
          LogManager.getLogManager().getMsgPage().log(msg + "\n");
      else
          System.out.println(msg);
  }
  public static void log(Exception e) {
      // Captures the full stack trace as text so that it goes through the same log path as plain
      // messages.
      StringWriter sw = new StringWriter();
      PrintWriter  pw = new PrintWriter(sw);
      e.printStackTrace(pw);
      pw.flush();
      log("Error:"+sw.getBuffer().toString());
  }

  
  public void initialize() {
        // add the menu listener
        Controller ctrlr = new PortletBridgeMenuController();
        PortletBridgeMenuListener listener =
            new PortletBridgeMenuListener(ctrlr);
        // The menu listener delegates its actions to the controller created just above.
        NavigatorManager.getWorkspaceNavigatorManager().addContextMenuListener(listener,
                                                                               null);

        // register the service configurator
        WebCenterConfigurator webcenterConfigurator =  
                              WebCenterConfigurator.getInstance();
        ServiceConfigurator serviceConfigurator = new PortletBridgeConfigurator();
        // The plain, fragmented and task flow configurators are each registered as separate
        // entries with the same WebCenter instance.
        webcenterConfigurator.registerConfigurator(serviceConfigurator);

        // register the service configurator
        serviceConfigurator = new PortletBridgeConfiguratorFragmentedTF();
        webcenterConfigurator.registerConfigurator(serviceConfigurator);

        ServiceConfigurator taskflowConfigurator = new TaskflowConfigurator();
        webcenterConfigurator.registerConfigurator(taskflowConfigurator);
        
        // register the service migrator
        ServiceMigratorRegistry migratorRegistry =
            ServiceMigratorRegistry.getInstance();
        // Adds the bridge's migrator so the registry can run it on projects.
        migratorRegistry.registerProjectServiceMigrator(new PortletBridgeProjectMigrator());
        
  }

  public static final String TECH_SCOPE_PORTLET_BRIDGE_KEY = "PORTLET_BRIDGE";
}

/*
 * Handles the task flow portlet bridge service for a project. isServiceUsed reads the project's
 * portlet application and looks for a portlet that bridges a task flow, matched by an id prefix
 * plus the ADF portlet class. configureService skips portal design-time projects; for other
 * projects it calls configureSecurity, which grants the authenticated role rights on the wrapper
 * task flow only when ADF security is configured. Failures in either path are logged rather than
 * thrown, and isServiceUsed then returns false.
 */
package oracle.adfdtinternal.model.portlet.portletize.config;

import java.util.List;
import java.util.logging.Level;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.model.portlet.portletize.Portletizer;
import oracle.adfdtinternal.model.portlet.portletize.TaskFlowWrapper;
import oracle.adfdtinternal.model.portlet.portletize.util.Util;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.PortletAppNode;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.webcenter.dt.config.ConfigurationContext;
import oracle.webcenter.dt.config.ServiceConfigurator;
import oracle.webcenter.dt.security.SecurityUtil;
import oracle.webcenter.dt.utils.CommonUtils;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletApp;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletAppType;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletType;

public class TaskflowConfigurator extends ServiceConfigurator {

  private static final String CLASS_NAME = TaskflowConfigurator.class.getName();

  public static final String SERVICE_ID = "oracle.webcenter.portletbridge.taskflow";

  /**
   * The task flow document path and the task flow id joined by '#'; this is the target of the
   * permission grant in configureSecurity.
   */
  public static final String WRAPPER_TASKFLOW_ID = "/WEB-INF/adfp-portlet-bridge-container.xml#adfp-portlet-bridge-container";
  
  private static final ADFLogger sLogger = Util.getADFLogger();
  
  @Override
  public String getServiceId() {
    return SERVICE_ID;
  }

  @Override
  public boolean isServiceUsed(ConfigurationContext configContext) {
    final String METHOD_NAME = "isServiceUsed";
    
    Project project = configContext.getProject();
    if (project == null) {
      return false;
    }
    PortletAppNode portletAppNode = PortletAppNode.findIn(configContext.getProject());
    if (portletAppNode == null) {
      // project has no portlet application
      return false;
    }
    // Any failure while reading the portlet application is logged at INFO and treated as "not
    // used".
    try {
      // determine if there is an ADF bridged portlet using this service
      PortletApp app = portletAppNode.getPortletApp();
      if (app == null) {
        return false;
      }
      PortletAppType portletAppType = app.getValue();
      List<PortletType> portlets = portletAppType.getPortlet();
      // Both tests must pass: a portlet whose id has the task flow prefix but a different portlet
      // class, or whose id or class is null, is skipped.
      for (int i=0;i<portlets.size();i++) {
        PortletType portlet = portlets.get(i);
        String portletId = portlet.getId();
        String portletClass = portlet.getPortletClass();
        if (portletId != null &&
            portletId.startsWith(TaskFlowWrapper.TASKFLOW_ID_PREFIX) &&
            portletClass != null &&
            portletClass.equals(Portletizer.ADF_PORTLET_CLASS))
        {
          return true;
        }
      }
      
    } catch (Exception e) {
      sLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "Could not determine if portlet.xml contains a bridge portlet", e);
    }
    return false;
  }

  @Override
  protected void configureService(ConfigurationContext configContext) {
    final String METHOD_NAME = "configureService";
    try {
      Project project = configContext.getProject();
      // Portal design-time projects get no security grants; an exception here is logged at WARNING
      // and not rethrown.
      if (!CommonUtils.isPortalDTProject(project)) {
        configureSecurity(configContext);
      } 
    } catch (Exception ex) {
      sLogger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Could not perform configuration for taskflow portlet bridge", ex);
    }
  }

  /*
   * Grants the authenticated role permissions on the wrapper taskflow
   * when ADF security is configured.
   */
  public void configureSecurity(ConfigurationContext configContext) {
    if (!configContext.isAdfSecurityConfigured()) {
      return;
    }
    // Grants all five actions in a single comma-separated list to authenticated-role, in a context
    // built from the current workspace and project.
    SecurityUtil.grantTaskFlowPermission(WRAPPER_TASKFLOW_ID, 
                                         "customize,edit,grant,personalize,view", 
                                         "authenticated-role",
                                         new Context(configContext.getWorkspace(), configContext.getProject()));
    return;
  }
  
}

/*
 * Configures a workspace for the fragmented task flow portlet bridge service, which declares a
 * dependency on the "oracle.webcenter.mds.ojsp" service. configureService does work only after
 * setDoConfig(true) has been called, and it clears that static flag, so each request produces at
 * most one run. A run adds the "oracle.jsp.next" shared WebLogic library to the workspace,
 * registers the ADF bindings filter against the Faces servlet, and adds two libraries to the
 * project. isServiceUsed reports the service as used when any project in the workspace has the
 * task flow bridge library.
 */
package oracle.adfdtinternal.model.portlet.portletize.config;

import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.webcenter.dt.config.ConfigurationContext;
import oracle.webcenter.dt.config.ServiceConfigurator;
import oracle.webcenter.dt.config.WeblogicAppLibrary;
import oracle.webcenter.dt.config.ear.util.WeblogicAppUtil;
import oracle.webcenter.dt.config.war.FilterMapping;
import oracle.webcenter.dt.config.war.FilterMappingType;
import oracle.webcenter.dt.config.war.ProjectModel;
import oracle.webcenter.dt.config.war.WebAppFilter;
import oracle.webcenter.dt.config.war.WebAppModel;
import oracle.webcenter.dt.config.war.WebAppServlet;
import oracle.webcenter.dt.exception.InvalidParameterException;
import oracle.webcenter.dt.utils.WebCenterAppCheckerUtils;

public class PortletBridgeConfiguratorFragmentedTF  extends ServiceConfigurator {
    
  public static final String SERVICE_ID =
    "oracle.webcenter.PortletBridge.FragmentedTaskFlow";
    
  public PortletBridgeConfiguratorFragmentedTF() {
    TaskFlowPortletizerAddin.debug("PortletBridgeConfiguratorFragmentedTF");
    addDependency("oracle.webcenter.mds.ojsp");
    
  }

  @Override
  public String getServiceId() {
    return SERVICE_ID;
  }

  /**
   * Static, so it is shared by every instance: setDoConfig sets it and configureService reads and
   * resets it.
   */
  static protected boolean sDoConfig = false;

  private static final String OJSP_SERVLET_NAME = "jsp";
  private static final String OJSP_SERVLET_CLASS = "oracle.jsp.runtimev2.JspServlet";
  private static final String MDS_JSP_REPOSITORY_CLASS = "oracle.mds.jsp.MDSJSPProvider";
  private static final String MDS_JSP_PROVIDER_CLASS = "oracle.mds.jsp.MDSJSPProvider";
  private static final String OJSP_SERVLET_MAPPING_JSPX = "*.jspx";
  private static final String OJSP_SERVLET_MAPPING_JSP = "*.jsp";
  private static final String OJSP_SERVLET_MAPPING_JSFF = "*.jsff";
  private static final String ADFBINDINGS_FILTER_NAME = "adfBindings";
  private static final String ADFBINDINGS_FILTER_CLASS = "oracle.adf.model.servlet.ADFBindingFilter";
  private static final String FACES_SERVLET_NAME = "Faces Servlet";
  
  public static void setDoConfig(boolean val){
      sDoConfig = val;
  }
  
  public void configureService(ConfigurationContext configCtx) throws Exception {
    final String METHOD_NAME = "configureService";
    
    TaskFlowPortletizerAddin.debug("PortletBridgeConfiguratorFragmentedTF.configureService:" + sDoConfig);

    //only configure when explicitly requested through setDoConfig, and only once
    if (!sDoConfig){
      return;
    }
    else{
      // Reset before the work below, so a failure in a later step still leaves the flag false, and
      // nothing is retried until setDoConfig(true) is called again.
      sDoConfig = false;
    }
    
    WeblogicAppUtil.addSharedLib(configCtx.getWorkspace(), new WeblogicAppLibrary("oracle.jsp.next"));
    configureAdfBindingsFilter(configCtx);
    addLibs(configCtx);
    
  }

  /**
   * If the project has a servlet of class FacesServlet, adds a filter named adfBindings mapped to
   * that servlet for FORWARD and REQUEST dispatches; if there is no such servlet, nothing is
   * added. Any exception is logged and swallowed, so configureService still goes on to addLibs.
   */
  public static void configureAdfBindingsFilter(ConfigurationContext configCtx) {
      
      TaskFlowPortletizerAddin.debug("PortletBridgeConfiguratorFragmentedTF.configureAdfBindingsFilter");

      try {
       WebAppModel webAppModel = new WebAppModel();
       
       WebAppServlet facesServlet = webAppModel.getServletByClassName(configCtx, "javax.faces.webapp.FacesServlet");
  
       if (facesServlet != null) {
         WebAppFilter adfBindingsFilter = new WebAppFilter(ADFBINDINGS_FILTER_NAME, ADFBINDINGS_FILTER_CLASS);

         // Mapping by the name of the servlet that was found keeps the filter tied to that servlet
         // whatever name it was declared under.
         FilterMapping mapping = new FilterMapping(FilterMappingType.SERVLET, facesServlet.getServletName());
         mapping.addDispatcher("FORWARD");
         mapping.addDispatcher("REQUEST");
         adfBindingsFilter.addMapping(mapping);

         webAppModel.addFilter(configCtx, adfBindingsFilter);
       }
          
      } catch (Exception e) {
          TaskFlowPortletizerAddin.log(e);
      }
  }
  

  public static String LIB_ADF_FACES_DATABINDINGS_RUNTIME = "ADF Faces Databinding Runtime";
  public static String LIB_ADF_PORTLET_BRIDGE_TASK_FLOW = "ADF Portlet Bridge Task Flow";

  /**
   * Adds both library names in one call; unlike the filter step, an exception here propagates out
   * of configureService.
   */
  public static void addLibs(ConfigurationContext configCtx) throws Exception {

      TaskFlowPortletizerAddin.debug("PortletBridgeConfiguratorFragmentedTF:addLibs");

      String [] libs = new String[] {LIB_ADF_FACES_DATABINDINGS_RUNTIME, LIB_ADF_PORTLET_BRIDGE_TASK_FLOW};
      ProjectModel projectModel = new ProjectModel();
      projectModel.addLibrary(configCtx, libs);

  }
  
  /**
   * Throws InvalidParameterException when the context has no workspace, returns true at the first
   * project holding the bridge task flow library, and returns false for a workspace with no
   * projects.
   */
  public boolean isServiceUsed(ConfigurationContext configCtx) {
    final Workspace ws = configCtx.getWorkspace();
    if (ws == null) {
      throw new InvalidParameterException("INVALID_PARAMETER", new Object[] {"configCtx"});
    }
    for (final Project project : ws.projects()) {
      if (WebCenterAppCheckerUtils.libExists(project, LIB_ADF_PORTLET_BRIDGE_TASK_FLOW)) {
            return true;
      }
    }
    return false;

  }

}

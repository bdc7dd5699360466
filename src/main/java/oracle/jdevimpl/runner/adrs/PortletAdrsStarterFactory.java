/*
 * Decides whether a run process is a Run as a Portlet operation and, if so, supplies the starter
 * that opens the portlet test page. canStartImpl returns a cookie wrapping the run when the run
 * context holds both the test-process flag and a PortletAdrsRun; otherwise it returns null.
 * makeCookies adds only such cookies. createStarterImpl takes the run from the cookie, or else
 * from the context. It returns a PortletAdrsTestStarter only for a running or debugging process
 * whose context node is a PortletRunNode. getName gives the localized display name.
 */
package oracle.jdevimpl.runner.adrs;

import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.model.portlet.portletize.resource.PortletBridgeBundle;
import oracle.adfdtinternal.model.portlet.portletize.util.Util;
import oracle.ide.Context;
import oracle.ide.runner.RunProcess;
import oracle.ide.runner.StarterCookieList;
import oracle.jdeveloper.runner.JRunProcess;
import oracle.jdeveloper.runner.RunningProcess;
import oracle.jdevimpl.runner.debug.DebuggingProcess;

public class PortletAdrsStarterFactory extends AdrsStarterFactory {

  private static final String CLASS_NAME = PortletAdrsStarterFactory.class.getName();

  private static final ResourceBundle sBridgeBundle = ResourceBundle.getBundle(PortletBridgeBundle.class.getName());
  
  private static ADFLogger sLogger = Util.getADFLogger();
  
  public Object canStartImpl(AdrsAdmin adrsAdmin, List errors) {
    
    final String METHOD_NAME = "canStartImpl";
    
    RunProcess runProcess = adrsAdmin.getJRunProcess();
    Context context = runProcess.getContext();

    // Only the presence of the flag matters; its value is never examined.
    Object portletFlag = context.getProperty(PortletRunHandler.PORTLET_TEST_PROCESS_ATTR);
    if (portletFlag == null) {
      
      if (sLogger.isFiner()) {
        sLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                             "Not a Run as a Portlet operation");       
      }      
      
      return null;
    }
    
    Object portletRun = context.getProperty(PortletRunHandler.PORTLET_RUN_INFO_ATTR);
    // If the flag is set but the run info is missing or of another type, the result is null, the
    // same as for an ordinary run.
    if (portletRun != null && portletRun instanceof PortletAdrsRun) {
      
      if (sLogger.isFiner()) {
        sLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                             "This is a Run as a Portlet operation");       
      }    
      
      return new PortletAdrsStarterCookie(adrsAdmin, (PortletAdrsRun)portletRun);
    }
    
    return null;
    
  }

  public AdrsStarter createStarterImpl(AdrsAdmin adrsAdmin, AdrsStarterCookie adrsStarterCookie) {
    
    final String METHOD_NAME = "createStarterImpl";
    
    JRunProcess runProcess = adrsAdmin.getJRunProcess();
    
    PortletAdrsRun portletRun = null;
    if (adrsStarterCookie != null && adrsStarterCookie instanceof PortletAdrsStarterCookie) {
      
      portletRun= ((PortletAdrsStarterCookie)adrsStarterCookie).getPortletRun();
    }
    else {
      // Used when no cookie was passed or it is not a portlet cookie; the run is then read
      // straight from the context property.
      Object runInfo = adrsAdmin.getJRunProcess().getContext().getProperty(PortletRunHandler.PORTLET_RUN_INFO_ATTR);
      if (runInfo != null && runInfo instanceof PortletAdrsRun) {
        portletRun = (PortletAdrsRun)runInfo;
      }      
    }
    
    Context context = adrsAdmin.getJRunProcess().getContext();
    Object node = context.getProperty(PortletRunHandler.KEY_CONTEXT_NODE);
    
    // Any other kind of process, a missing run, or a context node that is not a PortletRunNode all
    // end in null, so no portlet starter is created.
    if (runProcess instanceof RunningProcess ||
        runProcess instanceof DebuggingProcess) {
      
      if (portletRun != null && node instanceof PortletRunNode) {
        
        if (sLogger.isFiner()) {
          sLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                               "Starting a Run as a Portlet run process");       
        }        
        
        return new PortletAdrsTestStarter(adrsAdmin, portletRun);
      } 
    }
    
    return null;
    
  }
  
  @Override
  public String getName() {
    return sBridgeBundle.getString("RUN_AS_PORTLET");
  }
  
  @Override
  protected void makeCookies(AdrsAdmin adrsAdmin, 
                             Object canStartImplResult, 
                             StarterCookieList cookieList) {
        
    // A null result or any other object from canStartImpl adds nothing to the list.
    if (canStartImplResult instanceof PortletAdrsStarterCookie) { 
        cookieList.add(canStartImplResult);
    }
  }

}

/*
 * Starter for one portlet run. Its constructor names the run process after the application, the
 * run and the server. postInitImpl then opens the portlet test page in the browser through
 * PortletBrowserRunner. postInitImpl does not look at isNewServerProcess or initStatus before
 * opening the page.
 */
package oracle.jdevimpl.runner.adrs;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.model.portlet.portletize.resource.PortletBridgeBundle;
import oracle.adfdtinternal.model.portlet.portletize.util.Util;
import oracle.jdeveloper.runner.JRunProcess;

public class PortletAdrsTestStarter extends AdrsStarter {
  
  private static final String CLASS_NAME = PortletAdrsTestStarter.class.getName();
  
  private static final ResourceBundle sBridgeBundle = ResourceBundle.getBundle(PortletBridgeBundle.class.getName());      
  
  private static ADFLogger sLogger = Util.getADFLogger();  

  private PortletAdrsRun mPortletRun = null;

  public PortletAdrsTestStarter(AdrsAdmin adrsAdmin, PortletAdrsRun portletRun) {
    super(adrsAdmin);
    
    // Must be assigned before the label is set, because the label formats this run.
    mPortletRun = portletRun;
    
    // The label is fixed at construction time, so later changes to the run's node or view id do
    // not change it.
    this.setRunProcessLabel(adrsAdmin);

  }
  
  public void postInitImpl(boolean isNewServerProcess, int initStatus, JRunProcess jrunProcess) {
    
    final String METHOD_NAME = "postInitImpl";
        
    if (sLogger.isFinest()) {
      sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                   "The application was successfully deployed to ADRS");       
    }
    
    // Each call opens a new browser page for the same run.
    PortletBrowserRunner portletBrowser = new PortletBrowserRunner();
    portletBrowser.runTestPortlet(mPortletRun);
      
   }
  
  /**
   * Labels the run process with the application, the portlet run and the server.
   */
  private void setRunProcessLabel(AdrsAdmin adrsAdmin) { 
    
    Object appId = adrsAdmin.getJRunProcess().getContext().getProperty(PortletRunHandler.PORTLET_APPLICATION_ID);
    // The pattern's arguments are, in order, the application id from the context, the run
    // (formatted through its toString), and the server name.
    String label = MessageFormat.format(sBridgeBundle.getString("RUN_PORTLET_PROCESS_NAME"),
                                        appId, mPortletRun, PortletRunHandler.ADRS_SERVER_NAME);
    adrsAdmin.getJRunProcess().setLabel(label);
  }

}

/*
 * Carries what one Run as a Portlet operation needs: the node being run (a JSP source node or a
 * task flow wrapper), an optional view id, the portlet metadata, a secure-application flag and the
 * parameters to pass. PortletAdrsStarterFactory reads it from the run process context and hands it
 * on to the test starter. PortletBrowserRunner builds the test address from its portlet, secure
 * flag and parameters. The test starter formats the run into the process label, which uses
 * toString.
 */
package oracle.jdevimpl.runner.adrs;

import java.util.List;
import java.util.logging.Level;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.model.portlet.portletize.TaskFlowWrapper;
import oracle.adfdtinternal.model.portlet.portletize.util.Util;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletType;

public class PortletAdrsRun {
  
  private static final String CLASS_NAME = PortletAdrsRun.class.getName();
  
  private Object mNode = null;
  private String mViewId = null;
  private PortletType mPortlet = null;
  /**
   * Stays false until setIsSecureApp is called, so the non-secure producer, connection and viewer
   * page are used by default.
   */
  private boolean mIsSecureApp = false;
  /**
   * Null until set; the browser runner then adds no parameters to the test URL.
   */
  private List<PortletParameter> mPortletParams = null;
  
  private static ADFLogger sLogger = Util.getADFLogger();
  
  public PortletAdrsRun(Object node, String viewId, PortletType portlet) {
    super();
    mNode = node;
    mViewId = viewId;
    mPortlet = portlet;
  }
  
  public Object getNode() {
    return mNode;
  }

  public String getViewId() {
    return mViewId;
  }

  public PortletType getPortlet() {
    return mPortlet;
  }
  
  public boolean getIsSecureApp() {
    return mIsSecureApp;
  }
  
  public void setIsSecureApp(boolean isSecureApp) {
    mIsSecureApp = isSecureApp;
  }
  
  public void setPortletParameters(List<PortletParameter> portletParams) {
    mPortletParams = portletParams;
  }
  
  public List<PortletParameter> getPortletParameters() {
    return mPortletParams;
  }
  
  /**
   * A JSP node gives its short label. A task flow wrapper gives its id, plus "/" and the view id
   * when one is set: for example, id "flow1" and view id "v1" give "flow1/v1". Any other node,
   * including null, leaves the label null, and null is returned.
   */
  public String toString() {
    
    final String METHOD_NAME = "toString()";
    
    String label = null;
    
    if (mNode instanceof JspSourceNode) {
      
      JspSourceNode jspNode = (JspSourceNode)mNode;
    
      label = jspNode.getShortLabel();
    }
    else if (mNode instanceof TaskFlowWrapper) {
      
      TaskFlowWrapper taskflowWrapper = (TaskFlowWrapper)mNode;
      
      if (mViewId != null) {
        label = taskflowWrapper.getId() + "/" + mViewId;
      }
      else {
        label = taskflowWrapper.getId();
      }
        
    }
    
    if (sLogger.isFinest()) {
      sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                   "PortletAdrsRun = [{0}]", new Object[]{label});          
    }
    
    return label;
    
  }
  
}

/*
 * Wraps a portlet run in a starter cookie, which PortletAdrsStarterFactory creates in canStartImpl
 * and unwraps in createStarterImpl.
 */
package oracle.jdevimpl.runner.adrs;

public class PortletAdrsStarterCookie extends AdrsStarterCookie {
  
  private PortletAdrsRun mPortletRun = null;
  
  public PortletAdrsStarterCookie(AdrsAdmin adrsAdmin, PortletAdrsRun portletRun) {
    super(adrsAdmin);
    mPortletRun = portletRun;
  }
  
  public PortletAdrsRun getPortletRun() {
    return mPortletRun;
  }
  
}

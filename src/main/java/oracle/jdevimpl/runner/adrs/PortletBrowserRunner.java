/*
 * Builds the address that drives the local test consumer and opens it in the desktop browser.
 * runTestPortlet picks the plain or secure producer, connection, viewer page and instance-id
 * prefix from the run's secure flag. It builds the viewer URL from the portlet instance id and the
 * parameters. It then places that URL, encoded, as the redirect target in the query of the
 * registration servlet URL. Any exception along the way is logged rather than thrown.
 */
package oracle.jdevimpl.runner.adrs;

import java.awt.Desktop;
import java.net.URI;
import java.net.URLEncoder;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.model.portlet.portletize.portletapp.SearchUtil;
import oracle.adfdtinternal.model.portlet.portletize.resource.PortletBridgeBundle;
import oracle.adfdtinternal.model.portlet.portletize.util.Util;
import oracle.webcenter.portlet.dt.jaxb.meta.ContainerRuntimeOptionType;

/**
 * Holds the fixed addresses and identifiers of the local test consumer and producer, and opens a
 * portlet's test page in the browser.
 */
public class PortletBrowserRunner {
  
  private static final String CLASS_NAME = PortletBrowserRunner.class.getName();
  
  private static final String CONSUMER_APP_CONTEXT_ROOT = "PortletBridgeTester-Portal-context-root";
  /**
   * Every test URL here uses the same literal host, port and consumer context root, so moving the
   * consumer means changing each constant.
   */
  private static final String TEST_PAGE_URL = "http://127.0.0.1:7101/" + CONSUMER_APP_CONTEXT_ROOT + "/faces/TestPage.jspx";
  private static final String TEST_PAGE_SECURE_URL = "http://127.0.0.1:7101/" + CONSUMER_APP_CONTEXT_ROOT + "/faces/TestPageSecure.jspx";
  private static final String TEST_PORTLET_URL = "http://127.0.0.1:7101/" + CONSUMER_APP_CONTEXT_ROOT + "/faces/PortletTestViewer.jspx";
  private static final String TEST_PORTLET_SECURE_URL = "http://127.0.0.1:7101/" + CONSUMER_APP_CONTEXT_ROOT + "/faces/PortletTestViewerSecure.jspx";
  private static final String TEST_REG_SERVLET = "http://127.0.0.1:7101/" + CONSUMER_APP_CONTEXT_ROOT + "/reghandler";
  
  private static final String PRODUCER_ID = "/oracle/adf/portlet/TestPortletBridgeProducer";
  private static final String PRODUCER_ID_SECURE = "/oracle/adf/portlet/TestPortletBridgeProducerSecure";
  private static final String CONNECTION_NAME = "TestPortletBridgeProducer";
  private static final String CONNECTION_NAME_SECURE = "TestPortletBridgeProducerSecure";
  private static final String CONNECTION_NAME_ATTR = "connectionName";
  /**
   * The prefix plus the portlet handle forms the portletInstanceId value: a handle "h1" gives
   * ".../TestPortletBridgeProducer/offeredPortlets/h1".
   */
  private static final String OFFERED_PORTLET_INSTANCE_ID_PREFIX = "/oracle/adf/portlet/TestPortletBridgeProducer/offeredPortlets/";
  private static final String OFFERED_PORTLET_INSTANCE_ID_SECURE_PREFIX = "/oracle/adf/portlet/TestPortletBridgeProducerSecure/offeredPortlets/";
  private static final String PORTLET_INSTANCE_ID_ATTR = "portletInstanceId";
  
  private static final String CONSUMER_PAGE_REDIRECT_URL = "redirectURL";
  private static final String PRODUCER_ID_ATTR = "producerId";
  
  private static final String PORTLET_HANDLE_CRO = "com.oracle.portlet.wsrpPortletHandle";
  
  /**
   * Each parameter name is sent with this prefix, so a parameter "color" travels as
   * "portlet_param_color".
   */
  private static final String PORTLET_PARAM_PREFIX= "portlet_param_";
  private static final String PORTLET_EVENT_PREFIX= "portlet_event_";
  
  private static final ResourceBundle sBridgeBundle = ResourceBundle.getBundle(PortletBridgeBundle.class.getName());      
  
  private static ADFLogger sLogger = Util.getADFLogger();  
  
  public PortletBrowserRunner() {
    super();
  }
  
  /**
   * Opens the test viewer page for the run's portlet through the consumer's registration servlet.
   * The secure producer, connection and viewer page are used when the run's application is secure.
   */
  public void runTestPortlet(PortletAdrsRun portletRun) {
    
    final String METHOD_NAME = "runTestPortlet";
    
    try {
      boolean isSecureApp = portletRun.getIsSecureApp();
      String producerId = isSecureApp ? PRODUCER_ID_SECURE : PRODUCER_ID;
      String connectionName = isSecureApp ? CONNECTION_NAME_SECURE : CONNECTION_NAME;
      String viewerUrl = isSecureApp ? TEST_PORTLET_SECURE_URL : TEST_PORTLET_URL;
      String instanceIdPrefix = isSecureApp ? OFFERED_PORTLET_INSTANCE_ID_SECURE_PREFIX : OFFERED_PORTLET_INSTANCE_ID_PREFIX;
      
      // The offered portlet is known by the portlet handle kept in the portlet's runtime option.
      ContainerRuntimeOptionType handleCro = SearchUtil.getPortletCro(portletRun.getPortlet(), PORTLET_HANDLE_CRO);
      // If this lookup yields null or an empty value list, the runtime exception is caught below
      // and only logged, so no browser page opens.
      String portletHandle = handleCro.getValue().get(0).getValue();
      
      // The viewer page shows the portlet instance and passes each parameter to it.
      StringBuilder redirectUrl = new StringBuilder(viewerUrl);
      redirectUrl.append("?").append(PORTLET_INSTANCE_ID_ATTR).append("=").append(instanceIdPrefix).append(portletHandle);
      List<PortletParameter> params = portletRun.getPortletParameters();
      if (params != null) {
        for (PortletParameter param : params) {
          // A null value is sent as an empty string, so the parameter still appears as "name=".
          // Names and values are form-encoded here, and the whole redirect URL is encoded again
          // below. A value "a b" becomes "a+b" in the redirect URL and "a%2Bb" in the final
          // address.
          String value = param.getValue() == null ? "" : param.getValue();
          redirectUrl.append("&").append(PORTLET_PARAM_PREFIX).append(URLEncoder.encode(param.getName(), "UTF-8"))
                     .append("=").append(URLEncoder.encode(value, "UTF-8"));
        }
      }
      
      // The registration servlet registers the producer connection, then redirects to the viewer page.
      String url = TEST_REG_SERVLET + "?" + PRODUCER_ID_ATTR + "=" + producerId +
                   "&" + CONNECTION_NAME_ATTR + "=" + connectionName +
                   "&" + CONSUMER_PAGE_REDIRECT_URL + "=" + URLEncoder.encode(redirectUrl.toString(), "UTF-8");
      
      // Logged at INFO before the desktop check, so the address is recorded even where no browser
      // can be opened.
      sLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "OPEN_BROWSER_IN_URL", new Object[] {url});
      
      // The browser is opened only where the JVM supports browsing.
      if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
        // Where browsing is unsupported nothing opens and nothing is reported beyond the INFO log
        // entry.
        Desktop.getDesktop().browse(new URI(url));
      }
    }
    catch (Exception e) {
      // Encoding, URI syntax, browse and runtime failures all end here, so the caller gets no
      // signal that the page did not open.
      sLogger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "ERROR_RUN_PORTLET_BROWSER", e);
    }
    
  }
  
  public void runTestPage() {
    
  }
  
  
}

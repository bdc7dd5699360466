package oracle.jdevimpl.runner.adrs;

import java.util.ResourceBundle;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.model.portlet.portletize.resource.PortletBridgeBundle;
import oracle.adfdtinternal.model.portlet.portletize.util.Util;

/**
 * Holds the fixed addresses and identifiers of the local test consumer and producer.
 */
public class PortletBrowserRunner {
  
  private static final String CLASS_NAME = PortletBrowserRunner.class.getName();
  
  private static final String CONSUMER_APP_CONTEXT_ROOT = "PortletBridgeTester-Portal-context-root";
  private static final String TEST_PAGE_URL = "http://127.0.0.1:7101/" + CONSUMER_APP_CONTEXT_ROOT + "/faces/TestPage.jspx";
  private static final String TEST_PAGE_SECURE_URL = "http://127.0.0.1:7101/" + CONSUMER_APP_CONTEXT_ROOT + "/faces/TestPageSecure.jspx";
  private static final String TEST_PORTLET_URL = "http://127.0.0.1:7101/" + CONSUMER_APP_CONTEXT_ROOT + "/faces/PortletTestViewer.jspx";
  private static final String TEST_PORTLET_SECURE_URL = "http://127.0.0.1:7101/" + CONSUMER_APP_CONTEXT_ROOT + "/faces/PortletTestViewerSecure.jspx";
  private static final String TEST_REG_SERVLET = "http://127.0.0.1:7101/" + CONSUMER_APP_CONTEXT_ROOT + "/reghandler";
  
  /**
   * Each producer id, connection name and offered-portlet prefix has a secure twin, and the pairs
   * must be kept in step. Each offered-portlet prefix is its producer id followed by
   * "/offeredPortlets/".
   */
  private static final String PRODUCER_ID = "/oracle/adf/portlet/TestPortletBridgeProducer";
  private static final String PRODUCER_ID_SECURE = "/oracle/adf/portlet/TestPortletBridgeProducerSecure";
  private static final String CONNECTION_NAME = "TestPortletBridgeProducer";
  private static final String CONNECTION_NAME_SECURE = "TestPortletBridgeProducerSecure";
  private static final String CONNECTION_NAME_ATTR = "connectionName";
  private static final String OFFERED_PORTLET_INSTANCE_ID_PREFIX = "/oracle/adf/portlet/TestPortletBridgeProducer/offeredPortlets/";
  private static final String OFFERED_PORTLET_INSTANCE_ID_SECURE_PREFIX = "/oracle/adf/portlet/TestPortletBridgeProducerSecure/offeredPortlets/";
  private static final String PORTLET_INSTANCE_ID_ATTR = "portletInstanceId";
  
  private static final String CONSUMER_PAGE_REDIRECT_URL = "redirectURL";
  private static final String PRODUCER_ID_ATTR = "producerId";
  
  private static final String PORTLET_HANDLE_CRO = "com.oracle.portlet.wsrpPortletHandle";
  
  private static final String PORTLET_PARAM_PREFIX= "portlet_param_";
  private static final String PORTLET_EVENT_PREFIX= "portlet_event_";
  
  private static final ResourceBundle sBridgeBundle = ResourceBundle.getBundle(PortletBridgeBundle.class.getName());      
  
  private static ADFLogger sLogger = Util.getADFLogger();  
  
  public PortletBrowserRunner() {
    super();
  }
  
  public void runTestPortlet(PortletAdrsRun portletRun) {
    
    final String METHOD_NAME = "runTestPortlet";
    
  }
  
  public void runTestPage() {
    
  }
  
  
}

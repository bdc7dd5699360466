package oracle.jdevimpl.runner.adrs;

import java.util.logging.Level;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.model.portlet.portletize.util.Util;
import oracle.ide.Context;
import oracle.jdeveloper.adrs.Adrs;
import oracle.jdeveloper.adrs.AdrsAbstractLifecycleListener;
import oracle.jdeveloper.adrs.AdrsLifecycleEvent;

/**
 * One-shot listener: it deregisters itself on the first server start and then reads the test state
 * from that event's context.
 */
public class PortletTestLifecycleListener extends AdrsAbstractLifecycleListener
{
  // Identify the current class.
  private static final String CLASS_NAME =
    PortletTestLifecycleListener.class.getName();

  /** Handle used to log all messages */
  private static ADFLogger sLogger = Util.getADFLogger();

  /**
   * Maximum number of poll requests.
   */
  private final static int MAX_POLL_COUNT = 2000;

  /**
   * After the server has started, deregisters this listener and, if portlet run
   * information is present in the context, undeploys the portlet producer application.
   */
  @Override
  public void postServerStart(AdrsLifecycleEvent event)
  {
    // Identify the current method.
    final String METHOD_NAME = "postServerStart";

    // Deregister this ADRS lifecycle listener, to prevent future invocation.
    Adrs.getAdrs().removeLifecycleListener(this);

    // Retrieve the associated context.
    Context ideContext = event.getContext();
    // These keys are the ones PortletRunHandler stores in its context. The application ID may be
    // null if it was never set.
    Object portletRun = ideContext.getProperty(PortletRunHandler.PORTLET_RUN_INFO_ATTR);
    String currentApplicationId = (String) ideContext.getProperty(PortletRunHandler.PORTLET_APPLICATION_ID);

    // Check that the portlet run information is available in the context
    if (portletRun == null)
    {
      // The listener has already been removed at this point, so a missing run info is only logged
      // and is not retried.
      sLogger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "PORTLET_ADRS_RUN_NOT_FOUND");
    }
    else
    {
      // Undeploy the portlet producer application.
      undeployPortletProducer(currentApplicationId);
    }
  }

  /**
   * Undeploys the portlet producer application from the ADRS server, so that the run deploys it
   * afresh.
   */
  private void undeployPortletProducer(String currentApplicationId)
  {
    // Identify the current method
    final String METHOD_NAME = "undeployPortletProducer";

    Adrs adrs = Adrs.getAdrs();
    String serverName = PortletRunHandler.ADRS_SERVER_NAME;
    sLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "UNDEPLOY_APPLICATION", new Object[]
      { currentApplicationId, serverName });

    // Without the ADRS server there is nothing to undeploy from.
    if (!adrs.hasServer(serverName))
    {
      sLogger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "DEFAULT_SERVER_NOT_FOUND", new Object[]
        { serverName, currentApplicationId });
      return;
    }

    // A status of 0 means the application was undeployed.
    int status = adrs.undeploy(serverName, currentApplicationId);
    if (status == 0)
    {
      sLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "UNDEPLOY_COMPLETE", new Object[]
        { currentApplicationId });
    }
    else
    {
      sLogger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "UNDEPLOY_APP_FAILED", new Object[]
        { currentApplicationId, status });
    }
  }

  // Cleans up the run process for the portlet producer application; currently performs no action.
  private void terminateRunProcess(String applicationId)
  {
  }

}

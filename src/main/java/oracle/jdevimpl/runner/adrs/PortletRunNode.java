package oracle.jdevimpl.runner.adrs;

import java.net.URL;
import java.util.logging.Level;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.model.portlet.portletize.util.Util;
import oracle.bali.xml.addin.XMLSourceNode;

/**
 * This class wraps a node on which a run process will be executed. It basically wraps a
 * source node.
 */
public class PortletRunNode extends XMLSourceNode
{
  // CLASSNAME
  private static final String CLASS_NAME = PortletRunNode.class.getName();

  /** Handle used to log all messages */
  private static ADFLogger sLogger = Util.getADFLogger();
  
  /** The wrapped node */
  private Object mNode = null;

  /**
   * Creates a new PortletRunNode instance.
   * @param node the node to wrap
   */
  public PortletRunNode(Object node)
  {
    // Any object is accepted, including null or a non-XML node.
    mNode = node;
  }

  /**
   * Gets the url attribute of the PortletRunNode object.
   * @return the URL of the wrapped node
   */
  public URL getUrl()
  {
    final String METHOD_NAME = "getUrl";
    // Only a wrapped XMLSourceNode reports a URL. Null or any other type gives null. This is
    // getUrl, not the inherited getURL, and it reports the wrapped node's URL.
    if (mNode != null && mNode instanceof XMLSourceNode)
    {
      if (sLogger.isFinest())
        sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "PortletRunNode URL = [{0}]", new Object[]
          { ((XMLSourceNode) mNode).getURL().toString() });
      return ((XMLSourceNode) mNode).getURL();
    }
    return null;
  }
}

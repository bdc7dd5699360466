/*
 * String constants for the portletization code: namespace prefixes and URIs for bridge events and
 * public render parameters, resource paths of the dialog, menu, run and debug icons, and the
 * prefix used for event init parameter names.
 */
package oracle.adfdtinternal.model.portlet.portletize;

/**
 * Portlet bridge-related constants
 */
public class PortletBridgeConstants 
{
  public static final String PUBLIC_RENDER_PARAM_NAMESPACE_PREFIX = "x";
  public static final String EVENT_NAMESPACE_PREFIX = "x";
  
  /**
   * The event and parameter namespaces share one URI, so bridge events and public render
   * parameters sit in the same XML namespace.
   */
  public static final String BRIDGE_PORTLET_EVENT_NAMESPACE =  "http://xmlns.oracle.com/adfm/contextualEvent";
  public static final String BRIDGE_PORTLET_PARAM_NAMESPACE =  "http://xmlns.oracle.com/adfm/contextualEvent";

  public static final String ICON_PORTLETIZE_DIALOG = "/oracle/adfdtinternal/model/portlet/portletize/resource/portletize.png";
  public static final String ICON_PORTLETIZE_MENU_ITEM = "/oracle/adfdtinternal/model/portlet/portletize/resource/16x16_Generic.gif";
  public static final String ICON_RUN_AS_PORTLET  = "oracle/adfdtinternal/model/portlet/portletize/resource/runasaportlet.png";
  public static final String ICON_DEBUG_AS_PORTLET  = "oracle/adfdtinternal/model/portlet/portletize/resource/debugasaportlet.png";

  //Events-related init parameters
  public static final String EVENT_INIT_PARAM_PREFIX = "_adf_event_";
}

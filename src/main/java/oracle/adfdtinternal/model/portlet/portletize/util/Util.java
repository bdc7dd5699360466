/*
 * Tells whether the active project's faces configuration lists the ADF rich client render kit
 * among its default render kit ids. Also hands out loggers for the portletize component.
 */
package oracle.adfdtinternal.model.portlet.portletize.util;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.adfdtinternal.model.portlet.portletize.resource.PortletBridgeBundle;
import oracle.ide.Ide;
import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.faces.model.application.DefaultRenderKitID;
import oracle.jdeveloper.webapp.faces.config.FacesConfigManager;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

public class Util {
    /**
     * Source class name passed with each log record.
     */
    private static final String  CLASS_NAME = Util.class.getName();
    public static final String   LOG_COMPONENT_NAME_PORTLET_BRIDGE = "oracle.adfdtinternal.model.portlet.portletize";
    public static final String   LOG_RESOURCE_BUNDLE_NAME = PortletBridgeBundle.class.getName();
    public static final String ADF_RICH_CLIENT_RENDER_KIT_ID = "oracle.adf.rich";
    
    /**
     * Created without a resource bundle, unlike the loggers getADFLogger returns.
     */
    private static ADFLogger sLogger = ADFLogger.createADFLogger(LOG_COMPONENT_NAME_PORTLET_BRIDGE);
    
    /**
     * Determines if the application uses rich client components.
     *
     *@return true if application uses rich client components; false otherwise.
     */
    public static boolean isRichClientApp() {
        String METHOD_NAME = "isRichClientApp";
        TaskFlowPortletizerAddin.debug("isRichClientApp");
        boolean ret = false;
        try{
            //- determine whether the application uses rich client components.
            FacesConfigNode node = FacesConfigManager.findConfigNode(Ide.getActiveProject());
            // The active project is looked up twice; any exception in this chain ends in the catch
            // below and leaves the result false.
            FacesConfig config = node.getFacesConfig(Ide.getActiveProject());
            List lst = config.getApplication().getDefaultRenderKitIDs();
            for(Iterator iter = lst.iterator(); iter.hasNext(); ) {
                DefaultRenderKitID renderKit = (DefaultRenderKitID)iter.next();
                String id = renderKit.getDefaultRenderKitID();
                TaskFlowPortletizerAddin.debug("isRichClientApp:id:"+id);
                // There is no break, so every entry is scanned and one match is enough: ids x and
                // oracle.adf.rich give true.
                if(ADF_RICH_CLIENT_RENDER_KIT_ID.equals(id)) {
                    ret = true;                    
                }
            }
        }catch (Exception e){
            // Logged only at FINEST, so unless that level is enabled a failed lookup shows only as
            // a false result.
            sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                    "Could not determine if application uses rich client functionality",
                    e);
        }
        return ret;
    }
    
    /**
     * Returns an ADFLogger corresponding to the portlet bridge logging component
     * and log bundle.
     *
     * @return the ADFLogger for the Portlet component.
     */
    public static ADFLogger getADFLogger() {
        // Builds a new logger with the bundle on each call.
        return
        ADFLogger.createADFLogger(LOG_COMPONENT_NAME_PORTLET_BRIDGE,
                                  LOG_RESOURCE_BUNDLE_NAME);
    }    
}

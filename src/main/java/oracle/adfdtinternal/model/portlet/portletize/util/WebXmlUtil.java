package oracle.adfdtinternal.model.portlet.portletize.util;

import java.net.URL;
import java.util.List;

import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jdeveloper.javaee.xml.FilterType;
import oracle.jdeveloper.javaee.xml.WebAppReadOnlyTask;
import oracle.jdeveloper.javaee.xml.WebAppType;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.webcenter.dt.utils.CommonUtils;

/**
 * Reads filter declarations from a project's web.xml.
 */
public class WebXmlUtil {
    
    public static boolean isADFApp() {
        return (isADFApp(Ide.getActiveProject()));
    }
    
    /**
     * Indicates whether or not the active web application for this project is
     * an ADF application.
     *
     * @param prj a given project
     * @return true if it is an ADF application, false otherwise.
     */
    public static boolean isADFApp(Project prj) {
        TaskFlowPortletizerAddin.debug("WebXmlUtil:isADFApp:"+prj);
        boolean hasTrinidadFilter = WebXmlUtil.findFilterInWebXml(prj,"org.apache.myfaces.trinidad.webapp.TrinidadFilter");
        boolean hasADFBindingFilter = WebXmlUtil.findFilterInWebXml(prj,"oracle.adf.model.servlet.ADFBindingFilter");        
        
        TaskFlowPortletizerAddin.debug("WebXmlUtil:isADFApp:hasTrinidadFilter:"+hasTrinidadFilter);
        TaskFlowPortletizerAddin.debug("WebXmlUtil:isADFApp:hasADFBindingFilter:"+hasADFBindingFilter);        
               
        if (hasTrinidadFilter == false && 
            hasADFBindingFilter == false){   
            return false;
        }   
        return true;
    }
   

    /**
     * Checks that the modified web.xml file can safely be written back to disk.
     * @param prj a given project
     * @throws java.lang.Exception
     */
    public static void checkWebXmlValid(Project prj) throws Exception {        
        TaskFlowPortletizerAddin.debug("checkWebXmlValid");
        try {
            WebAppNode webXmlNode = WebAppNode.findInElement(prj);
            if (webXmlNode != null) {
                URL url = webXmlNode.getURL();
                if (!CommonUtils.isCheckOutEnabled(url)) {
                   String msg =
                            TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_FILE_CHECK_OUT_ERR");
                        msg += url.toString();
                        throw new Exception(msg);                   
                }
                // Reading the root node inside the try makes a parse failure surface in the
                // wrapped exception.
                webXmlNode.getRootNode();
            }
        } catch (Exception e) {
            //rethrow as user exception with web.xml in msg
            String msg = "web.xml:"+e.getLocalizedMessage();
            // All failures are rethrown with a "web.xml:" prefix and the original exception kept
            // as the cause.
            Exception userEx = new Exception(msg,e);
            TaskFlowPortletizerAddin.debug("checkWebXmlValid:"+msg);
            throw userEx;
        }
    } 
        
    /**
     * Searches the list of configured filters in the web.xml for the given
     * targetFilter name.
     * @param targetFilter filter name to search for.
     * @return true if found, false if not found.
     */
    public static boolean findFilterInWebXml(String targetFilter) {
        return WebXmlUtil.findFilterInWebXml(Ide.getActiveProject(),targetFilter);
    }
    
    /**
     * Searches the list of configured filters in the web.xml for the given
     * targetFilter name.
     * @param prj The project to retrieve the web.xml from
     * @param targetFilter filter name to search for.
     * @return true if found, false if not found.
     */
    public static boolean findFilterInWebXml(Project prj, String targetFilter) {
        boolean ret = false;
        try {
            WebAppNode webXmlNode = WebAppNode.findInElement(prj);
            if (webXmlNode != null){                                           
                final XmlContext xmlContext =
                    WebAppNode.getXmlContext(new Context(null, null, Ide.getActiveProject(), webXmlNode));
                // The search runs as a read-only task against the web.xml model. targetFilter is
                // captured by the anonymous class, so it must stay effectively final.
                WebAppReadOnlyTask<Boolean> warot =
                    new WebAppReadOnlyTask<Boolean>() {
                    // run performTask with the xmlContext
                    @Override
                    protected Boolean performTask(WebAppType wat) {
                        //iterate through the configured filters
                        List<FilterType> filters = wat.getFilterList();
                        for (FilterType filter : filters) {
                            String filterClass = filter.getFilterClass();
                            // Compares the whole filter-class name exactly and case-sensitively,
                            // so a subclass or a name with different case does not match.
                            if (targetFilter.equals(filterClass)) {
                                return Boolean.TRUE;
                            }
                        }
                        return Boolean.FALSE;
                    }
                };
                ret = warot.run(xmlContext);
            }
        } catch (Exception e) {
            TaskFlowPortletizerAddin.log(e);
        }
        return ret;
    }
}

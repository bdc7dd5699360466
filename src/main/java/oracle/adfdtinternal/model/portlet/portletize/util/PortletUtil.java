package oracle.adfdtinternal.model.portlet.portletize.util;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.controller.adfc.source.view.View;
import oracle.adfdtinternal.model.portlet.portletize.Portletizer;
import oracle.adfdtinternal.model.portlet.portletize.TaskFlowWrapper;
import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.adfdtinternal.model.portlet.portletize.portletapp.SearchUtil;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.PortletAppExtensionNode;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.PortletAppNode;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.webcenter.dt.utils.CommonUtils;
import oracle.webcenter.portlet.dt.jaxb.meta.InitParamType;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletApp;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletType;
import oracle.webcenter.portlet.dt.jaxb.meta.ValueType;

/**
 * Static helpers for reading the project's portlet.xml content and validating portlet names.
 */
public class PortletUtil
{

    /**
     * Returns true at the first portlet whose defaultViewId.view init parameter contains the
     * bridge container file name. Returns false for a null node or a null portlet list. Any
     * exception is logged and gives false.
     */
    public static boolean containFragmentTaskFlowPortletPortlet(PortletAppNode pAppNode) throws Exception
    {
        boolean ret = false;
        if (pAppNode == null)
        {
            return ret;
        }
        
        try {
            PortletApp pApp = pAppNode.getPortletApp();
            List pList = pApp.getValue().getPortlet();
            if (pList == null)
            {
                return ret;
            }
            for (Iterator pIter = pList.iterator(); pIter.hasNext(); )
            {
                PortletType portlet = (PortletType) pIter.next();
   
                //find the param associated with the given id
                InitParamType param =
                    SearchUtil.findInitParam(portlet, Portletizer.DEFAULT_PAGE_VIEW_PARAM);
   
                if (param != null)
                {
                    ValueType valObj = param.getValue();
                    if (valObj != null)
                    {
                        String val = valObj.getValue();
                        if (val != null)
                        {   
                            // This is a substring test, so a value holding a path that includes
                            // this text anywhere also matches.
                            if (val.indexOf("adfp-portlet-bridge-container.xm")!=-1){
                              ret = true;
                              break;   
                            }    
                        }
                    }               
                }    
           }        
        }catch (Exception e)    
        {          
            TaskFlowPortletizerAddin.log(e);
        }  
        return ret;
    }    
    
    /**
     * Checks that the modified portlet.xml file can safely be written back to disk.
     * @param prj a given project
     * @throws java.lang.Exception
     */
    public static void checkPortletXmlValid(Project prj) throws Exception {
        
        try {
            PortletAppNode pAppNode = PortletAppNode.findIn(prj);
            if (pAppNode != null) {
                URL url = pAppNode.getURL();
                if (!CommonUtils.isCheckOutEnabled(url)) {     
                    String msg =
                        TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_FILE_CHECK_OUT_ERR");
                    msg += url.toString();
                    throw new Exception(msg);
                }
                // Loading the content inside the try means a read failure is reported through the
                // same wrapped exception.
                pAppNode.getPortletApp();
            }
        } catch (Exception e) {
            //rethrow as user exception with portlet.xml in msg
            String msg = "porlet.xml:"+e.getLocalizedMessage();
            // Every failure, including the check-out one above, is rethrown with the file-name
            // prefix and the original exception as its cause.
            Exception userEx = new Exception(msg,e);
            TaskFlowPortletizerAddin.debug("checkPortletXmlValid:"+msg);          
            throw userEx;
        }
    }  
        
    /**
     * Checks that the modified oracle-portlet.xml file can safely be written back to disk.
     * @param prj a given project
     * @throws java.lang.Exception
     */
    public static void checkOraclePortletXmlValid(Project prj) throws Exception {
        
        try {
            PortletAppExtensionNode pAppExtNode = PortletAppExtensionNode.findOrCreateIn(prj);
            if (pAppExtNode != null) {
                URL url = pAppExtNode.getURL();
                if (!CommonUtils.isCheckOutEnabled(url)) {   
                    String msg =
                              TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_FILE_CHECK_OUT_ERR");
                            msg += url.toString();
                            throw new Exception(msg);                 
                }
                // Loading the extension content here makes a read failure surface in the wrapped
                // exception.
                pAppExtNode.getPortletAppExtension();
            }
        } catch (Exception e) {
            //rethrow as user exception with oracle-portlet.xml in msg
            String msg = "oracle-porlet.xml:"+e.getLocalizedMessage();  
            Exception userEx = new Exception(msg,e);
            TaskFlowPortletizerAddin.debug("checkOraclePortletXmlValid:"+msg);
            throw userEx;
        }
    }
    
    protected static final char[] allowedPunctuationChars = new char[] { '.', '-', '_', ':' };
    
    /**
     * Check if the string is a valid portlet name.
     * Returns true if name is not empty and contains only letters, digits, and
     * the characters: '.', '-', '_', and ':', otherwise false.
     */
    public static boolean isValidPortletName(String name) {
        if (name == null || name.equals("")) 
            return false;

        for (int i = 0; i < name.length(); i++) {
            char nextChar = name.charAt(i);
            if (!Character.isLetterOrDigit(nextChar)) {
                boolean allowedPunctuation = false;
                for (int j = 0; j < allowedPunctuationChars.length; j++) {
                    if (nextChar == allowedPunctuationChars[j]) {
                        allowedPunctuation = true;
                        break;
                    }
                }
                if (!allowedPunctuation) return false;
            }
        }
        return true;
    }
    
    /**
     * Find portlet app content in specified project
     * @param project The JDEV Project
     * @return The portlet app object
     */
    public static PortletApp getPortletApp( Project project )
    {
        PortletApp               portletApp = null;
        try
        {
            PortletAppNode appNode =
                PortletAppNode.findIn( project );
            // Returns null both when there is no portlet.xml node and when it has no content or no
            // portlet list, so callers cannot tell these cases apart.
            if ( appNode == null || appNode.getPortletApp() == null  ||
                 appNode.getPortletApp().getValue().getPortlet() == null)
            {
                return null;
            }
            portletApp = appNode.getPortletApp();
        }
        catch ( Exception e )
        {
            // Exceptions are printed, not rethrown, and null is returned.
            e.printStackTrace();
        }
        
        return portletApp;
    }
    
    /**
     * Find portlet app content in the active project
     * @return The portlet app object
     */
    public static PortletApp getPortletApp()
    {
        return getPortletApp( Ide.getActiveProject() );
    }
    
    /**
     * Find the portlet app node in the active project
     * @return The portlet app node
     */
    public static PortletAppNode getPortletAppNode()
    {
        // Null when the active project has no portlet.xml node.
        return PortletAppNode.findIn( Ide.getActiveProject() );
    }
    
    /**
     * Find the portlet app node in the specified project
     * @return The portlet app node
     */
    public static PortletAppNode getPortletAppNode(Project project)
    {
        // Null when the given project has no portlet.xml node.
        return PortletAppNode.findIn( project );
    }
    
    /**
     *
     * Returns a list of the view's ids, ex:index, myview1
     * @param taskflow 
     * @return List<String> a list of viewids.
     */
    public static List<String> getTaskflowViewIds(TaskFlowWrapper taskflow)
    {
        // Always returns a list, which is empty when the task flow has no views. The ids keep the
        // order given by getViews.
        List views = taskflow.getViews();
        List<String> viewIds = new ArrayList<String>(10);
        if (views != null && views.size() > 0) {
            for (int i = 0; i < views.size(); i++) {
                // Every element of getViews must be a View, or the cast throws.
                View view = (View)views.get(i);
                String id = view.getId();
                viewIds.add(id);
            }
        }
        return viewIds;
    }
}

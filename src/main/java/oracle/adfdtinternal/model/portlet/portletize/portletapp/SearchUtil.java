/*
 * Lookup helpers over the JAXB portlet.xml model. They find init parameters, portlets by id, id
 * prefix or portlet name, and container runtime options by name. Some helpers work on a
 * PortletAppType supplied by the caller. Others first locate the PortletAppNode of a given or
 * active project and then delegate to the model-based helpers. Portlets created for unbounded task
 * flow views have ids of the form "<task flow portlet id>_<view id>", and
 * findUnboundedTaskflowPortlets reverses that format to list view ids. Most lookups return null
 * for a null or empty key.
 */
package oracle.adfdtinternal.model.portlet.portletize.portletapp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.model.portlet.portletize.Portletizer;
import oracle.adfdtinternal.model.portlet.portletize.TaskFlowWrapper;
import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.adfdtinternal.model.portlet.portletize.util.Util;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.PortletAppNode;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jdevimpl.webapp.html.HtmlSourceNode;
import oracle.webcenter.portlet.dt.jaxb.meta.ContainerRuntimeOptionType;
import oracle.webcenter.portlet.dt.jaxb.meta.InitParamType;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletApp;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletAppType;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletNameType;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletType;

public class SearchUtil {

    private static final String CLASS_NAME = SearchUtil.class.getName();
    private static ADFLogger sLogger = Util.getADFLogger();
    
    /**
     * Scans every init parameter without stopping early, so when several share the name the last
     * one wins. A null portlet, or any other exception during the scan, is caught and reported
     * through debug output. In that case the method returns whatever match had been found so far,
     * or null.
     */
    public static InitParamType findInitParam(PortletType portlet, String paramName){
        TaskFlowPortletizerAddin.debug(
                            "PortletUtil.migrateDefaultPage:" + paramName);
        if (paramName == null) {
            return null;    
        }
        
        InitParamType ret = null;
        
        try {
            List<InitParamType> params = portlet.getInitParam();
            TaskFlowPortletizerAddin.debug(
                        "PortletUtil.migrateDefaultPage:params:" + 
                        params);
            Iterator<InitParamType> iter = params.iterator();
            
            while (iter.hasNext()) {
                InitParamType param = iter.next();
                TaskFlowPortletizerAddin.debug(
                            "PortletUtil.migrateDefaultPage:" + 
                            "param.getName():" + 
                            param.getName());
                // Parameters with no name element cannot match and are skipped.
                if (param.getName() != null) {
                    String val = param.getName().getValue();
                    TaskFlowPortletizerAddin.debug(
                                    "PortletUtil.migrateDefaultPage:" + 
                                    "param.getName():val:" + 
                                    val);
                    // Calling equals on paramName keeps a null name value from throwing.
                    if (paramName.equals(val)) {
                        ret = param;
                    }
                }
            }
        }catch(Exception e){
            TaskFlowPortletizerAddin.debug(e.getLocalizedMessage());            
        }
        return ret;
    }

    /**
     * Gets the Portlet in the supplied PortletApp with the supplied id
     */ 
    public static PortletType findPortletById(PortletAppType portletApp, String id) {
        final String METHOD_NAME = "findPortletById";
        
        if (sLogger.isFinest())
            sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Looking up portlet with id [{0}]", new Object[] {id});
            
        if (id == null || id.length() == 0)
        {
            return null;
        }
        
        PortletType ret = null;
        List<PortletType> portlets = portletApp.getPortlet();
        Iterator<PortletType> iter = portlets.iterator();
        
        while (iter.hasNext()) 
        {
            PortletType portlet = iter.next();
               
            if (id.equals(portlet.getId()))
            {
                ret = portlet;
                sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "There is a portlet with id [{0}]", new Object[] {portlet.getId()});
                break;
            }
        }
        return ret;
    }
    
    /**
     * Returns a raw list of PortletType in document order. The list is empty when nothing matches
     * and is null only for a null or empty prefix. Portlets without an id are skipped. The match
     * is case-sensitive.
     */
    public static ArrayList findPortletsByIdPrefix(PortletAppType portletApp, String prefix){
        if (prefix == null || prefix.length() == 0) {
            return null;    
        }
        
        ArrayList ret = new ArrayList();
        List<PortletType> portlets = portletApp.getPortlet();
        Iterator<PortletType> iter = portlets.iterator();
        
        while(iter.hasNext()){
            PortletType portlet = iter.next();
            String id = portlet.getId();
            if(id != null && id.startsWith(prefix)){
                ret.add(portlet);
            }    
        }
        return ret;
    }
    
    /**
     * Appending "_" to the task flow's portlet id keeps sibling ids from matching. For example,
     * prefix "tf1" alone would also pick up "tf10_view", but "tf1_" does not. The task flow's
     * portlet id must be non-null, because its length is read before any check. The result is
     * never null and is empty when no view portlets exist.
     */
    public static List<String> findUnboundedTaskflowPortlets(PortletApp pApp, 
                                                             TaskFlowWrapper taskflow){       
           
        String prefix = taskflow.getPortletId();
        int prefixLen = prefix.length();
        ArrayList portlets = 
            findPortletsByIdPrefix(pApp.getValue(), prefix + "_");
        ArrayList<String> viewIds = new ArrayList<String>();
        
        if(portlets != null && portlets.size() > 0){
            Iterator iter = portlets.iterator();
            
            while(iter.hasNext()){
                PortletType portlet = (PortletType)iter.next();
                // Skips the prefix plus the separator it was searched with. For prefix "tf1" and
                // id "tf1_view2", prefixLen is 3 and the result is "view2".
                String viewId = portlet.getId().substring((prefixLen + 1));
                viewIds.add(viewId);
            }
        }
        
        return viewIds;
    }
    
    /**
     * Gets the Portlet in the supplied PortletApp with the supplied name
     */ 
    public static PortletType findPortletByName(PortletAppType portletApp, String name) {
        if (name == null || name.length() == 0)
        {
            return null;
        }
        
        PortletType ret = null;
        List<PortletType> portlets = portletApp.getPortlet();
        Iterator<PortletType> iter = portlets.iterator();
        
        while (iter.hasNext()) 
        {
            PortletType portlet = iter.next();
            PortletNameType pName = portlet.getPortletName();
            
            if (pName != null &&
                pName.getValue() != null &&
                name.equals(pName.getValue()))
            {
                ret = portlet;
                break;
            }
        }
        return ret;
    }

    /**
     * Looks the name up in the portlet.xml of the active project. It returns null when the project
     * has no portlet app node, when the node has no parsed portlet app, or when any exception
     * occurs, which is only written to debug output.
     */
    public static PortletType findPortletByName(String name){
        if (name == null || name.length() == 0) {
            return null;    
        }
        
        PortletType ret = null;
        try{
            PortletAppNode pAppNode = PortletAppNode.findIn(Ide.getActiveProject());
            if(pAppNode == null || pAppNode.getPortletApp() == null){
                return ret;    
            }
            PortletApp pApp = pAppNode.getPortletApp();
            return findPortletByName(pApp.getValue(), name);
        }catch(Exception e){
            TaskFlowPortletizerAddin.debug(e.getLocalizedMessage());
        }
        return ret;
    }
    
    
    /**
     * Looks in the supplied project for a Portlet for the supplied jsp node
     */ 
    public static PortletType getPortletForJsp(HtmlSourceNode jsp, Project project) throws Exception {
        final String METHOD_NAME = "getPortletForJsp";
        
        PortletType portlet = null;
        
            Project p = project;
            
            // A null project means the portlet.xml is looked up in the project active in the IDE.
            if (p == null)
                p = Ide.getActiveProject();

            PortletAppNode pAppNode = PortletAppNode.findIn(p);
            
            if (sLogger.isFinest())
                sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Portlet node = [{0}]", new Object[] {pAppNode != null ? pAppNode.getURL().toString() : "Not found"});

            if (pAppNode != null &&
                pAppNode.getPortletApp() != null)
            {
                PortletApp pApp = pAppNode.getPortletApp();
    
                // The portlet id is derived from the project argument as passed in, not from the
                // fallback held in p.
                String id = Portletizer.getJspPortletId(project, jsp);
                portlet = findPortletById(pApp.getValue(), id);
                if (sLogger.isFinest())
                    sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Portlet for jsp [{0}] with id [{1}] [{2}] in [{3}]",
                                                new Object[] {jsp.getShortLabel(), id, (portlet != null ? "exists" : "does not exist"), pAppNode.getLongLabel()});
            }

        return portlet;
    }   
    
    
    /**
     * Returns the first container runtime option whose name matches croName exactly, or null.
     * Elements of the raw list that are not ContainerRuntimeOptionType are ignored. A null or
     * empty croName returns null before the list is read.
     */
    public static ContainerRuntimeOptionType getPortletCro(PortletType portlet, String croName){
     
        if(croName == null || croName.equals("")){
            return null;
        }
        
        List portletCroList = portlet.getContainerRuntimeOption();
        
        for(Object obj : portletCroList){
            if(obj instanceof ContainerRuntimeOptionType){
                ContainerRuntimeOptionType cro = (ContainerRuntimeOptionType)obj;
                String name = cro.getName().getValue();
                
                if(name.equals(croName)){
                    return cro;
                }
            }
        }
        
        return null;
    }
}

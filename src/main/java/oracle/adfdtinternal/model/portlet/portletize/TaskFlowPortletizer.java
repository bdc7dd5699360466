/*
 * Turns ADF task flows into portlet entries in the active project's portlet application, and
 * removes or updates those entries. Task flows are found through the adfc config nodes of a
 * project or a single config node and wrapped as TaskFlowWrapper objects. The portletize methods
 * then look up or create the PortletAppNode, build a PortletType per task flow, and add events and
 * public render parameters. They finish by checking out and committing the portlet app and running
 * the portlet bridge configurators. For unbounded task flows, one portlet is made per view, with
 * id "<portletId>_<viewId>". The static dialog and panel fields carry the user's dialog input from
 * runUnboundedTaskFlowPortletizerDialog to createUnboundedTaskFlowPortlet, so those two must run
 * in that order.
 */
package oracle.adfdtinternal.model.portlet.portletize;

import java.awt.Dimension;
import java.awt.Image;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.jar.Attributes;
import java.util.logging.Level;

import javax.swing.ImageIcon;
import javax.xml.namespace.QName;

import oracle.adf.controller.rc.TaskFlowDescriptor;
import oracle.adf.share.logging.ADFLogger;
import oracle.adf.share.services.URLDescriptor;
import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNodeUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.adfdt.library.JDevResourceService;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.adfdtinternal.model.portlet.portletize.config.PortletBridgeConfigurator;
import oracle.adfdtinternal.model.portlet.portletize.config.PortletBridgeConfiguratorFragmentedTF;
import oracle.adfdtinternal.model.portlet.portletize.portletapp.ObjectFactory;
import oracle.adfdtinternal.model.portlet.portletize.portletapp.SearchUtil;
import oracle.adfdtinternal.model.portlet.portletize.ui.PortletizerPanelValidator;
import oracle.adfdtinternal.model.portlet.portletize.ui.UnboundedTaskFlowPortletizerPanel;
import oracle.adfdtinternal.model.portlet.portletize.ui.UnboundedTaskFlowViews;
import oracle.adfdtinternal.model.portlet.portletize.util.EventUtil;
import oracle.adfdtinternal.model.portlet.portletize.util.Util;
import oracle.adfdtinternal.model.portlet.wizards.creation.PortletDevelopmentAddin;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.PortletAppNode;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.config.PortletAppConfig;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.util.ObjectFactoryUtil;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.util.PortletAppUtil;
import oracle.bali.ewt.dialog.DialogHeader;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.webcenter.dt.config.ConfigurationContext;
import oracle.webcenter.dt.config.WebCenterConfigurator;
import oracle.webcenter.dt.utils.CommonUtils;
import oracle.webcenter.portlet.dt.jaxb.meta.ExpirationCacheType;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletApp;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletAppType;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletType;
import oracle.webcenter.portlet.dt.jaxb.meta.PublicRenderParameterType;
import oracle.xml.parser.v2.XMLDocumentFragment;

public class TaskFlowPortletizer
{
  /**
   * Passed as the source class to sLogger.logp in portletize and updatePortletEntry.
   */
  static final String CLASS_NAME = TaskFlowPortletizer.class.getName();
  private static ADFLogger sLogger = Util.getADFLogger();

  /**
   * Set by runUnboundedTaskFlowPortletizerDialog on each call; it holds the last dialog built, and
   * is replaced rather than reused.
   */
  protected static JEWTDialog mUnboundedTaskFlowPortletizerDialog;
  /**
   * Panel for the last unbounded portletize dialog. createUnboundedTaskFlowPortlet reads the
   * entered name, view id, titles and nav-param choice from it after the dialog returns, so it is
   * only meaningful once runUnboundedTaskFlowPortletizerDialog has run.
   */
  protected static UnboundedTaskFlowPortletizerPanel mUnboundedTaskFlowPortletizerPanel;
  
  /**
   * Asks the user which view's portlet to remove for an unbounded task flow. It returns null when
   * no portlet for the task flow exists, with no dialog shown, and also when the dialog is
   * cancelled. Otherwise it returns the chosen view id.
   */
  public static String runRemoveUnboundedTaskFlowDialog(PortletApp pApp, TaskFlowWrapper taskflow)
  {
    String ret = null;
    List<String> viewIds = SearchUtil.findUnboundedTaskflowPortlets(pApp, taskflow);
    if (viewIds.size() > 0)
    {
      UnboundedTaskFlowViews unboundedTaskflowViews = new UnboundedTaskFlowViews(UnboundedTaskFlowViews.VIEW_MODE_REMOVE_PORTLET);
      JEWTDialog dialog = unboundedTaskflowViews.getDialog();
      unboundedTaskflowViews.updateModel(viewIds);
      boolean dialogRet = WizardLauncher.runDialog(dialog);
      if (dialogRet == true)
      {
        ret = unboundedTaskflowViews.getSelectedViewId();
      }
    }
    return ret;
  }
  
  /**
   * Removes the portlet(s) generated from the task flows of one adfc config node and commits the
   * portlet app. It returns true only if at least one portlet was removed and the portlet app file
   * could be checked out. Any exception is logged and yields false.
   */
  public static boolean removeTaskFlowPortlet(AdfcConfigNode elem)
  {
    boolean ret = false;
    try
    {
      List taskflows = TaskFlowPortletizer.getTaskFlows(elem);
      if (taskflows == null || taskflows.size() == 0)
      {
        return ret;
      }
      // Nothing can be removed without a portlet app that already has a portlet list; in that case
      // the method returns false with no changes.
      PortletAppNode pAppNode = PortletAppNode.findIn(Ide.getActiveProject());
      if (pAppNode == null || pAppNode.getPortletApp() == null || pAppNode.getPortletApp().getValue().getPortlet() == null)
      {
        return ret;
      }
      PortletApp pApp = pAppNode.getPortletApp();
      // Only the first task flow decides whether a view must be chosen. The chosen view id is then
      // applied to every task flow in the loop.
      TaskFlowWrapper taskflow = (TaskFlowWrapper)taskflows.get(0);
      String viewId = null;
      if (taskflow.isBounded() == false)
      {
        // Unbounded portlets are keyed per view, so the user must pick one. Cancelling aborts the
        // removal.
        viewId = runRemoveUnboundedTaskFlowDialog(pApp, taskflow);
        if (viewId == null)
        {
          return ret;
        }
      }
      List portlets = pApp.getValue().getPortlet();
      Iterator iter = taskflows.iterator();
      boolean portletRemoved = false;
      while (iter.hasNext())
      {
        taskflow = (TaskFlowWrapper)iter.next();
        String id = taskflow.getPortletId();
        if (viewId != null)
        {
          // Example: portlet id "tf" and view "home" give "tf_home", the id
          // createUnboundedTaskFlowPortlet assigns to that view's portlet.
          id = id + "_" + viewId;
        }
        PortletType portlet = SearchUtil.findPortletById(pApp.getValue(), id);
        if (portlet != null)
        {
          portletRemoved = true;
          portlets.remove(portlet);
        }
      }
      // The commit happens only after the file is checked out. If the checkout fails, the
      // in-memory removals are not committed and the method returns false.
      if (portletRemoved && CommonUtils.checkOutFile(pAppNode.getURL()))
      {
        pAppNode.commitPortletApp(pApp);
        ret = true;
      }
    }
    catch (Exception e)
    {
      TaskFlowPortletizerAddin.log(e);
    }
    return ret;
  }
  
  /**
   * Dispatches on the element's runtime type. A Project yields null when it has no task flows, a
   * config node yields a possibly empty list, and any other element yields null.
   */
  public static List getTaskFlows(Element elem)
  {
    List ret = null;
    if (elem instanceof Project)
    {
      Project prj = (Project)elem;
      ret = getTaskFlows(prj);
    }
    else if ((elem instanceof AdfcConfigNode))
    {
       AdfcConfigNode adfc = (AdfcConfigNode)elem;
       ret = getTaskFlows(adfc);
    }
    return ret;
  }

  /**
   * Unlike the Project variant, this never returns null; an empty list means the node holds no
   * usable task flow.
   */
  public static List getTaskFlows(AdfcConfigNode configNode)
  {
    List ret = new ArrayList();
    ret = getTaskFlows(configNode, ret);
    return ret;
  }
    
  /**
   * An unbounded task flow counts only if it has at least one view, because each of its portlets
   * is bound to a view. Otherwise this returns null.
   */
  public static TaskFlow getValidUnboundedTaskFlow(Document doc)
  {
    UnboundedTaskFlow taskflow = doc.getUnboundedTaskFlow();
    if (taskflow != null)
    {
      List views = doc.getUnboundedTaskFlow().getViews();
      if (views != null && views.size() > 0)
      {
        return taskflow;
      }
    }
    return null;
  }
  
  /**
   * Appends at most one wrapper per config node to ret and returns the same list, so callers can
   * gather across several nodes. If an exception is raised, it is logged and ret is returned with
   * whatever was added before the failure.
   */
  public static List getTaskFlows(AdfcConfigNode configNode, List ret)
  {
    try
    {
       boolean taskflowAdded = false;
       TaskFlowPortletizerAddin.debug("getTaskFlows");
       Context ideCtx = Context.newIdeContext(configNode);
       JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(ideCtx);
       if (xmlContext != null)
       {
         Document doc = new Document(xmlContext);
         
         //Process bounded task flows
         List defList = doc.getTaskFlowDefinitions();
         Iterator defIter = defList.iterator();
         // Only the first task flow definition in the document is examined, not all of them.
         if (defIter.hasNext())
         {
           Object defObj = defIter.next();
           if (defObj instanceof TaskFlow)
           {
              TaskFlow taskflow = (TaskFlow)defObj;
              ret.add(new TaskFlowWrapper(taskflow));
              taskflowAdded = true;
           }    
         }      
         
         //Process unbounded taskflow
         if (!taskflowAdded)
         {
           TaskFlow taskflow = getValidUnboundedTaskFlow(doc);
           if (taskflow != null)
           {
            // Unbounded wrappers are built with the task flow's short label as the extra argument,
            // while bounded ones use the single-argument constructor.
            ret.add(new TaskFlowWrapper(taskflow, taskflow.getShortLabel()));
            TaskFlowPortletizerAddin.debug("Found AdfcConfigNode unbounded taskflow:" + taskflow.getShortLabel());
           }
         }
       }
    }
    catch (Exception e)
    {
      TaskFlowPortletizerAddin.log(e);
    }
    
    return ret;
  }
  
  /**
   * Walks the project's IDE nodes and calls getTaskFlows for each adfc config node, so ret ends up
   * with at most one wrapper per config node. Other node types are skipped, and an exception stops
   * the walk and is logged.
   */
  public static List getPrjTaskFlows(Project prj, List ret)
  {
    try
    {
      List lst = AdfcConfigNodeUtils.getProjectIdeNodes(prj);
      Iterator iter = lst.iterator();
      while (iter.hasNext())
      {
        Object obj = iter.next();
        if (obj instanceof AdfcConfigNode)
        {
          AdfcConfigNode configNode = (AdfcConfigNode)obj;
          getTaskFlows(configNode, ret);
        }
      }
    }
    catch (Exception e)
    {
      TaskFlowPortletizerAddin.log(e);
    }
    return ret;
  }
  
  /**
   * Returns true when the element is a Project or adfc config node whose task flow search finds at
   * least one task flow. For any other element it returns false.
   */
  public static boolean containTaskFlow(Element node)
  {
    boolean ret = false;
    if (node instanceof Project)
    {
      Project prj = (Project)node;
      List taskflows = getTaskFlows(prj);
      if (taskflows != null && taskflows.size() > 0)
      {
        ret = true;
      }
    }
    else if (node instanceof AdfcConfigNode)
    {
      AdfcConfigNode adfcConfig = (AdfcConfigNode)node;
      List taskflows = getTaskFlows(adfcConfig);
      if (taskflows != null && taskflows.size() > 0)
      {
        ret = true;
      }
    }
    return ret;
  }
  
  
  /**
   * Adds wrappers for task flows offered as resources of type "ADF_Taskflow" through the project's
   * JDevResourceService. Only entries that are TaskFlowDescriptor instances are wrapped. Like the
   * other collectors, it appends to ret and logs any exception.
   */
  public static List getLibTaskFlows(Project prj, List ret)
  {
    try
    {
      JDevResourceService resServ = JDevResourceService.getInstance(prj);
      Collection<URLDescriptor> taskflows = resServ.getResourcesForType("ADF_Taskflow");
      if (taskflows != null)
      {
         Iterator iter = taskflows.iterator();
         while (iter.hasNext())
         {
           Object obj = iter.next();
           if (obj instanceof TaskFlowDescriptor)
           {
             TaskFlowDescriptor taskflow = (TaskFlowDescriptor)obj;
             ret.add(new TaskFlowWrapper(taskflow));
           }
         } 
      }    
    }
    catch (Exception e)
    {
      TaskFlowPortletizerAddin.log(e);
    }
    
    return ret;
  }
  
  /**
   * Checks the active project's portlet app for a portlet of this task flow. It returns false when
   * no portlet app exists or the lookup throws.
   */
  public static boolean taskFlowPortletExist(TaskFlowWrapper taskflow)
  {
    boolean ret = false;
    try
    {
      PortletAppNode pAppNode = PortletAppNode.findIn(Ide.getActiveProject());
      if (pAppNode != null && pAppNode.getPortletApp() != null)
      {
        PortletApp pApp = pAppNode.getPortletApp();
        ret = TaskFlowPortletizer.taskFlowPortletExist(pApp.getValue(), taskflow);
      }
    }
    catch (Exception e)
    {
      TaskFlowPortletizerAddin.log(e);
    }
    return ret;                                                                                                          
  }
  
  /**
   * True when findTaskFlowPortlet finds a portlet. For an unbounded task flow, that means any of
   * its per-view portlets.
   */
  protected static boolean taskFlowPortletExist(PortletAppType portletApp, TaskFlowWrapper taskflow)
  {
    if (TaskFlowPortletizer.findTaskFlowPortlet(portletApp, taskflow) == null)
    {
      return false;
    }
    return true;
  }
  
  /**
   * Bounded task flows map to a single portlet whose id equals the wrapper's portlet id. Unbounded
   * ones map to per-view portlets named "<portletId>_<viewId>", so they are found by prefix.
   */
  protected static PortletType findTaskFlowPortlet(PortletAppType portletApp, TaskFlowWrapper taskflow)
  {
    PortletType ret = null;
    
    if (taskflow.isBounded())
    {
       String id = taskflow.getPortletId();
       ret = SearchUtil.findPortletById(portletApp, id);       
    }
    else
    {
       String prefix = taskflow.getPortletId();
       // For unbounded task flows, any portlet whose id starts with the task flow's portlet id and
       // "_" counts, and the first match is returned.
       ArrayList found = SearchUtil.findPortletsByIdPrefix(portletApp, prefix + "_");
       if (found != null && found.size() > 0)
       {
          ret = (PortletType)found.get(0);
       }       
    }
    return ret;
  }
  
  /**
   * Exposes each task flow input parameter as a portlet public render parameter. Each one is
   * declared once at the portlet app level, in the bridge parameter namespace, then listed as
   * supported on this portlet. An existing app-level declaration with the same name is reused
   * rather than duplicated.
   */
  protected static void createTaskFlowPortletInputParam(TaskFlowWrapper taskflow, PortletApp portletApp, PortletType portlet) throws Exception
  {
    Attributes inputParams = taskflow.getInputParameters();
    if (inputParams != null && inputParams.size() > 0)
    {
      Iterator iter = inputParams.keySet().iterator();
      while (iter.hasNext())
      {
        String paramName = iter.next().toString();
        if (paramName != null && paramName.length() > 0)
        {
           PublicRenderParameterType currentParam = PortletAppUtil.findPublicRenderParamType(portletApp.getValue(), paramName);
           if (currentParam == null)
           {
             QName qName = new QName(PortletBridgeConstants.BRIDGE_PORTLET_PARAM_NAMESPACE, paramName, PortletBridgeConstants.PUBLIC_RENDER_PARAM_NAMESPACE_PREFIX);
             PublicRenderParameterType publicParamType = ObjectFactoryUtil.createPublicRenderParamType(qName, paramName);
             portletApp.getValue().getPublicRenderParameter().add(publicParamType);
           }
           //Register public parameters with portlet
           portlet.getSupportedPublicRenderParameter().add(paramName);
        }
      }
    }
  }

  /**
   * A non-null expiration cache serves as the request marker: portletize sets one when nav params
   * are requested. This method clears it and then derives publishing and processing events from
   * the task flow. Events are built only for TaskFlow sources, not library descriptors. Input
   * parameters are registered in every case.
   */
  public static void createTaskFlowPortletEvents(TaskFlowWrapper taskflow, PortletApp pApp, PortletType portlet, AdfcConfigNode adfcNode)
    throws Exception
  {
      if (portlet.getExpirationCache() != null)
      {
        // The expiration cache is cleared before the events are created, so a portlet passed
        // through here a second time gets no new events.
        portlet.setExpirationCache(null);
        if (taskflow.getTaskflow() instanceof TaskFlow)
        {
          //create publishing events
          ArrayList<String> publishingEvents = EventUtil.getTaskflowProducerEvents((TaskFlow)taskflow.getTaskflow(), true, adfcNode);
          EventUtil.createPortletPublishingEvents(publishingEvents, pApp, portlet);          
          //create processing events
          HashMap<PageDefinition, XMLDocumentFragment> taskflowConsumedEvents = new HashMap<PageDefinition, XMLDocumentFragment>();
          ArrayList<String> processingEvents  = EventUtil.getTaskflowConsumerEvents((TaskFlow)taskflow.getTaskflow(), true, taskflowConsumedEvents);
          EventUtil.createPortletProcessingEvents(processingEvents, pApp, portlet, taskflowConsumedEvents);    
        }          
      }
      createTaskFlowPortletInputParam(taskflow, pApp, portlet);     
    }
  
  /**
   * Builds a fresh dialog and panel, stores both in the static fields, validates input through a
   * vetoable change listener, and fills the panel from the task flow before showing it. The result
   * of WizardLauncher.runDialog is returned; createUnboundedTaskFlowPortlet reads the panel only
   * when it is true.
   */
  public static boolean runUnboundedTaskFlowPortletizerDialog(TaskFlowWrapper taskflow)
  {
    String dialogTitle = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_CREATE_PORTLET_TITLE");
    mUnboundedTaskFlowPortletizerPanel = new UnboundedTaskFlowPortletizerPanel();
    HelpUtils.setHelpID(mUnboundedTaskFlowPortletizerPanel,"f1_pbridge_jsfportletization_html");
    String dialogDesc = TaskFlowPortletizerAddin.getNLSString("PORTLETIZE_DIALOG_DESC");
    ImageIcon icon = new ImageIcon(TaskFlowPortletizerAddin.class.getResource(PortletBridgeConstants.ICON_PORTLETIZE_DIALOG));
    Image img = icon.getImage();
    DialogHeader header = new DialogHeader(dialogDesc, img);
    OnePageWizardDialogFactory.setDialogHeader(mUnboundedTaskFlowPortletizerPanel, header);
    mUnboundedTaskFlowPortletizerDialog = OnePageWizardDialogFactory.createJEWTDialog(mUnboundedTaskFlowPortletizerPanel, mUnboundedTaskFlowPortletizerPanel, dialogTitle, 7);
    mUnboundedTaskFlowPortletizerDialog.setMinimumSize(new Dimension(550,550));
    mUnboundedTaskFlowPortletizerDialog.setResizable(true);
    
    // The validator is attached before the dialog runs, so a vetoed change can keep the dialog
    // from closing with invalid input.
    PortletizerPanelValidator validator = new PortletizerPanelValidator(mUnboundedTaskFlowPortletizerDialog, mUnboundedTaskFlowPortletizerPanel);
    
    mUnboundedTaskFlowPortletizerDialog.addVetoableChangeListener(validator);
	TaskFlowPortletizerAddin.debug("addVetoableChangeListener done!");
    
    mUnboundedTaskFlowPortletizerPanel.updateModel(taskflow); 
    return WizardLauncher.runDialog(mUnboundedTaskFlowPortletizerDialog);
  }
  
  /**
   * Builds, but does not add, a portlet for one view of an unbounded task flow. Defaults are
   * derived from the view id. When runDialog is true, the user's dialog entries replace them, and
   * a cancelled dialog returns null. The portlet is only returned; callers add it to the portlet
   * app themselves.
   */
  public static PortletType createUnboundedTaskFlowPortlet(TaskFlowWrapper taskflow, String viewId, boolean runDialog, boolean useFragment, boolean createPortletEvents)
    throws Exception
  {
    PortletType ret = null;
    boolean dialogRet = true;
    // With no view id given, the first view of the task flow is used. getValidUnboundedTaskFlow
    // ensures such task flows have at least one view.
    if (viewId == null || viewId.equals(""))
    {
      String[] viewIds = taskflow.getViewIds();
      viewId = viewIds[0];
    }
    // Example: portlet id "tf", name "TF", display name "My Flow" and view "home" give id
    // "tf_home", name "TF_home", title "My Flow_home" and uri "/home".
    String id = taskflow.getPortletId() + "_" + viewId;
    String name = taskflow.getPortletName() + "_" + viewId;
    String displayName = taskflow.getDisplayName() + "_" + viewId;
    String title = displayName;
    String shortTitle = displayName;
    String desc = taskflow.getDesc();
    String uri = "/" + viewId;
    
    if (runDialog)
    {
      //Create dialog to get portlet id, name ..
      dialogRet = runUnboundedTaskFlowPortletizerDialog(taskflow);
      if (dialogRet)
      {
        // An empty entered name keeps the derived default. Display name, titles and description
        // are taken from the panel as entered, even when empty.
        String enteredName = mUnboundedTaskFlowPortletizerPanel.getPortletName();
        if (enteredName != null && enteredName.length() > 0)
        {
          name = enteredName;
        }
        // The id and uri are rebuilt from the view chosen in the panel, which may differ from the
        // viewId argument.
        id = taskflow.getPortletId() + "_" + mUnboundedTaskFlowPortletizerPanel.getViewId();
        displayName = mUnboundedTaskFlowPortletizerPanel.getPortletDisplayName();
        title = mUnboundedTaskFlowPortletizerPanel.getPortletTitle();
        shortTitle = mUnboundedTaskFlowPortletizerPanel.getPortletShortTitle();
        desc = mUnboundedTaskFlowPortletizerPanel.getPortletDesc();
        uri = "/" + mUnboundedTaskFlowPortletizerPanel.getViewId();
      }
    }
    
    if (dialogRet)
    {
      //Create portlet node for the unbounded taskflow view
      ObjectFactory objectFactory = new ObjectFactory();
      ret = objectFactory.createPortletType(uri, id, name, displayName, title, shortTitle, desc, useFragment);
      // An expiration cache is attached only when the user asked for navigation parameters.
      // createTaskFlowPortletEvents later treats it as the signal to create events.
      if (runDialog && mUnboundedTaskFlowPortletizerPanel.getCreateNavParams())
      {
        ExpirationCacheType obj = PortletDevelopmentAddin.getObjectFactory().createExpirationCacheType();
        ret.setExpirationCache(obj);
      } 
    }
    
    return ret;
  }
  
  /**
   * Routes unbounded task flows to createUnboundedTaskFlowPortlet. For bounded ones it delegates
   * to Portletizer.createPortlet with the task flow URI as the page, using the display name for
   * both title and short title.
   */
  public static PortletType createTaskFlowPortlet(TaskFlowWrapper taskflow, String viewId, boolean runDialog, boolean useFragment, boolean createPortletEvents)
   throws Exception
  {
    PortletType portlet = null;
 
     if (!taskflow.isBounded())
     {
      portlet = createUnboundedTaskFlowPortlet(taskflow, viewId, runDialog, useFragment, createPortletEvents);
     }
    else
    {
      String taskflowURI = taskflow.getURI();
      String id = taskflow.getPortletId();
      String name = taskflow.getPortletName();
      String taskflowDisplayName = taskflow.getDisplayName();
      String title = taskflowDisplayName;
      String shortTitle = taskflowDisplayName;
      String taskflowDesc = taskflow.getDesc();
      portlet = Portletizer.createPortlet(taskflowURI, id, name, 
                                           taskflowDisplayName, title, shortTitle, taskflowDesc, runDialog, useFragment, createPortletEvents);

    }
    return portlet;
 }
  
  /**
   * Linear search of the wrapper list for the first task flow whose portlet id equals id. It
   * returns that wrapper, or null for a null or empty list or when nothing matches.
   */
  protected static Object taskFlowIdExist(String id, List taskflows)
  {
     if (taskflows == null || taskflows.size() == 0)
     {
       return null;
     }
     
     Object ret = null;
     
     Iterator iter = taskflows.iterator();
     while (iter.hasNext())
     {
        TaskFlowWrapper taskflow = (TaskFlowWrapper)iter.next();
        String taskflowPortletId = taskflow.getPortletId();
        if (id.equals(taskflowPortletId))
        {
          ret = taskflow;
          break;
        }
     } 
     return ret;     
  }
  
  /**
   * Linear search for the first wrapper whose URI equals uri. Portlet default pages are matched
   * against task flow URIs this way.
   */
  protected static Object taskFlowExist(String uri, List taskflows)
  {
     if (taskflows == null || taskflows.size() == 0)
     {
       return null;
     }
     
     Object ret = null;
     Iterator iter = taskflows.iterator();
     while (iter.hasNext())
     {
        TaskFlowWrapper taskflow = (TaskFlowWrapper)iter.next();
        String taskflowUri = taskflow.getURI();
        if (uri.equals(taskflowUri))
        {
          ret = taskflow;
          break;
        }
     } 
     return ret;     
  }    
  
  /**
   * Returns the wrappers that already have a portlet in the project's portlet app, found by
   * matching each portlet's task-flow default page against the wrapper URIs. Matched wrappers are
   * removed from the caller's list, so that list afterwards holds only task flows not yet
   * portletized. It returns null when the project has no portlet app.
   */
  public static List getPortletizedTaskFlows(Project prj, List taskflows)
  {
    List ret = null;
    try
    {
       PortletAppNode pAppNode = PortletAppNode.findIn(prj);
       if (pAppNode == null)
       {
         return null;
       }
       PortletApp pApp = pAppNode.getPortletApp();
       ret = new ArrayList();
       List portlets = pApp.getValue().getPortlet();
       Iterator iter = portlets.iterator();
       while (iter.hasNext())
       {
         PortletType portlet = (PortletType)iter.next();
         String defaultPage = Portletizer.getPortletDefaultPage(portlet);
         if (defaultPage != null && defaultPage.startsWith(TaskFlowWrapper.TASKFLOW_URI_PREFIX))
         {
           Object taskflow = taskFlowExist(defaultPage, taskflows);
           if (taskflow != null)
           {
             ret.add(taskflow);
             taskflows.remove(taskflow);
           }
         }      
       }
    }
    catch (Exception e)
    {
      TaskFlowPortletizerAddin.log(e);
    }
    return ret;
  }
 
  /**
   * Removes portlets whose default page is a task flow URI absent from taskflows. If the list is
   * null or empty, every portlet with a task flow default page is removed. Portlets are collected
   * first and removed afterwards, because removing from the list during iteration would invalidate
   * the iterator. The result reports whether any portlet was removed; nothing is committed here.
   */
  protected static boolean cleanInvalidTaskFlowPortlets(PortletApp portletApp, List taskflows)
  {
    boolean portletRemoved = false;
    List invalidPortlets = new ArrayList();
    List portlets = portletApp.getValue().getPortlet();
    Iterator iter = portlets.iterator();
    while (iter.hasNext())
    {
      PortletType portlet = (PortletType)iter.next();
      String defaultPage = Portletizer.getPortletDefaultPage(portlet);
      if (defaultPage != null && defaultPage.startsWith(TaskFlowWrapper.TASKFLOW_URI_PREFIX))
      {
         Object taskflow = taskFlowExist(defaultPage, taskflows);
         if (taskflow == null)
         {
           invalidPortlets.add(portlet);
         }
      }      
    }
    if (invalidPortlets.size() > 0)
    {
       portletRemoved = true;
       iter = invalidPortlets.iterator();
       while (iter.hasNext())
       {
         PortletType portlet = (PortletType)iter.next();
         portlets.remove(portlet);
       }
    }
    return portletRemoved;
  }
  
  /**
   * Collects task flows only from the project's adfc config nodes, not library task flows. It
   * returns null instead of an empty list when none are found.
   */
  public static List getTaskFlows(Project prj)
  {
    List ret = new ArrayList();
    //get taskflows from AdfcConfigNode
    getPrjTaskFlows(prj, ret);
    if (ret.size() > 0)
    {
       return ret;
    }
    return null;
  }
  
  /**
   * True if any wrapper in the list uses fragments. Callers apply one useFragment setting to every
   * portlet created in a batch.
   */
  public static boolean usefragment(List taskflows)
  {
     if (taskflows != null)
     {
       if (taskflows.size() > 0)
       {
         Iterator iter = taskflows.iterator();
         while (iter.hasNext())
         {
           TaskFlowWrapper taskflow = (TaskFlowWrapper)iter.next();
           if (taskflow.useFragment())
           {
             return true;
           }
         }
       }
     }
     return false;
  }
  
  /**
   * Commits the portlet app after a checkout when portlets were added or removed. Added portlets
   * also trigger the portlet bridge configurator, plus the fragmented task flow configurator when
   * fragments are used. The portletExt flags do not change the steps taken.
   */
  public static void finishCreatPortlet(boolean portletRemoved, boolean portletAdded, boolean portletExtRemoved,
                                        boolean portletExtAdded, boolean useFragment, PortletAppNode pAppNode, 
                                        PortletApp pApp)
   throws Exception
  {
    if (portletRemoved || portletAdded)
    {
      if (CommonUtils.checkOutFile(pAppNode.getURL()))
      {
        pAppNode.commitPortletApp(pApp);
      }
    }
    if (portletAdded)
    {
       ConfigurationContext configCtx = new ConfigurationContext(Context.newIdeContext(), PortletBridgeConfigurator.SERVICE_ID);
       WebCenterConfigurator.getInstance().configure(configCtx);
    }      
       
    if (portletAdded && useFragment)
    {
       // The flag is set before configure so that this configurator performs its work when
       // invoked.
       PortletBridgeConfiguratorFragmentedTF.setDoConfig(true);
       ConfigurationContext configCtx = new ConfigurationContext(Context.newIdeContext(), PortletBridgeConfiguratorFragmentedTF.SERVICE_ID);
       WebCenterConfigurator.getInstance().configure(configCtx);    
     }
  }
  
  /**
   * Portletizes a single task flow from a config node. An unbounded task flow gets a new per-view
   * portlet on every call, since it can own several. A bounded one gets a portlet only if none
   * exists yet. It returns true only when a portlet was added, and any exception is logged and
   * yields false.
   */
  public static boolean portletize(TaskFlowWrapper taskflow, AdfcConfigNode adfcNode, String viewId, boolean runDialog, boolean createPortletEvents)
  { 
    boolean ret = false;
    try
    {
      boolean portletRemoved = false;
      boolean portletAdded = false;
      boolean portletExtRemoved = false;
      boolean portletExtAdded = false;
      boolean useFragment = taskflow.useFragment();
      
      Project project = Ide.getActiveProject();
      boolean firstTimePortletAdded = false;
    
      PortletApp pApp = null;
      PortletAppNode pAppNode = PortletAppNode.findIn(project);
      // A missing portlet app means this is the project's first portlet. The app node is created
      // here, and first-time configuration runs after the commit.
      if (pAppNode == null)
      {
        firstTimePortletAdded = true;
        pAppNode = PortletAppNode.findOrCreateIn(project);
      }
      pApp = pAppNode.getPortletApp();

      if (!taskflow.isBounded() || !TaskFlowPortletizer.taskFlowPortletExist(pApp.getValue(), taskflow))
      {
        PortletType portlet = TaskFlowPortletizer.createTaskFlowPortlet(taskflow, viewId, runDialog, useFragment, createPortletEvents);
        if (portlet != null)
        {
           pApp.getValue().getPortlet().add(portlet);
           portletAdded = true;
           TaskFlowPortletizer.createTaskFlowPortletEvents(taskflow, pApp, portlet, adfcNode);
           // Events and parameters are attached before the bridge configuration and the commit in
           // finishCreatPortlet, so the committed portlet app includes them.
           pAppNode.configureForPortletBridge(project, portlet);
        }
      }
      
      TaskFlowPortletizer.finishCreatPortlet(portletRemoved, portletAdded, portletExtRemoved, 
                                             portletExtAdded, useFragment, pAppNode, pApp);
      
      // First-time app configuration runs only if the app was created in this call and a portlet
      // was really added. A cancelled dialog leaves portletAdded false and skips it.
      if (firstTimePortletAdded && portletAdded)
      {        
        Workspace workspace = Ide.getActiveWorkspace();
        ConfigurationContext configContext = new ConfigurationContext(workspace,
                                                                      project, PortletBridgeConfigurator.SERVICE_ID);
        PortletAppConfig appConfig = new PortletAppConfig();
        appConfig.configureForFirstTime(configContext);
      }
  
      ret = portletAdded;
    }
    catch (Exception e)
    {
      TaskFlowPortletizerAddin.log(e);
    }
    return ret;
  }
  
  /**
   * Uses the default of creating navigation parameters (expiration cache marker) and skipping
   * nothing.
   */
  public static boolean portletize(Element elem, List taskflows)
  {
    return portletize(elem, taskflows, true, null);
  }
  
  /**
   * Batch portletize: for a Project that already has a portlet app, stale task flow portlets are
   * removed first, then a portlet is created for each task flow without one. Wrappers in
   * existingPortlets are skipped. Dialogs run only when elem is an adfc config node. The result is
   * true when anything was added or removed; exceptions are logged and yield false.
   */
  public static boolean portletize(Element elem, List taskflows, boolean createNavParams, List existingPortlets)
  {  
    final String METHOD_NAME="portletize";
    boolean ret = false;
    try
    {
      boolean portletRemoved = false;
      boolean portletAdded = false;
      boolean portletExtRemoved = false;
      boolean portletExtAdded = false;
      boolean useFragment = TaskFlowPortletizer.usefragment(taskflows);
      
      Project project = Ide.getActiveProject();
      boolean firstTimePortletAdded = false;
    
      PortletAppNode pAppNode = PortletAppNode.findIn(project);
      PortletApp pApp = null;
      if (pAppNode == null)
      {
        firstTimePortletAdded = true;
      }
      // Stale portlets are pruned only for a whole Project, because its task flow list is
      // complete; a single config node's list is not.
      if (elem instanceof Project && pAppNode != null)
      {
         pApp = pAppNode.getPortletApp();
         portletRemoved = TaskFlowPortletizer.cleanInvalidTaskFlowPortlets(pApp, taskflows);
      }
      if (taskflows != null && taskflows.size() > 0)
      {
        // The portlet app is created only when there are task flows to add, so an empty batch does
        // not create one.
        if (pApp == null)
        {
          pAppNode = PortletAppNode.findOrCreateIn(project);
          pApp = pAppNode.getPortletApp();
        }
      
        Iterator iter = taskflows.iterator();
        while (iter.hasNext())
        {
          TaskFlowWrapper taskflow = (TaskFlowWrapper)iter.next();
          
          //ignore  already created portlets
          if (existingPortlets != null && existingPortlets.contains(taskflow))
            continue;
          
          if (!TaskFlowPortletizer.taskFlowPortletExist(pApp.getValue(), taskflow))
          { 
            boolean runDialog = elem instanceof AdfcConfigNode;
            // Events are not requested here; they follow from createNavParams through the
            // expiration cache marker set below.
            PortletType portlet = TaskFlowPortletizer.createTaskFlowPortlet(taskflow, null, runDialog, useFragment, false);
            if (portlet != null)
            {
               // validate for unique portlet id
               PortletType currentPortlet = SearchUtil.findPortletById(pApp.getValue(), portlet.getId());
               // A clash with an existing portlet id ends the whole batch with false before
               // finishCreatPortlet runs, so nothing from this call is committed or configured.
               if(currentPortlet != null)
               {
                   sLogger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, 
                                "PORTLET_WITH_ID_EXISTS", 
                                 new Object[] {portlet.getId()});
                   return false;
               }
              
               pApp.getValue().getPortlet().add(portlet);
               portletAdded = true;
               if (createNavParams)
               {
                 // Sets the expiration cache marker that createTaskFlowPortletEvents checks. It
                 // clears the marker and creates publishing and processing events.
                 ExpirationCacheType obj = PortletDevelopmentAddin.getObjectFactory().createExpirationCacheType();
                 portlet.setExpirationCache(obj);
               }
               
               AdfcConfigNode adfcNode = (elem instanceof AdfcConfigNode)?((AdfcConfigNode)elem):null;
               TaskFlowPortletizer.createTaskFlowPortletEvents(taskflow, pApp, portlet, adfcNode);
               pAppNode.configureForPortletBridge(project, portlet);
            }
          }
        }
      }
      
      TaskFlowPortletizer.finishCreatPortlet(portletRemoved, portletAdded, portletExtRemoved, 
                                             portletExtAdded, useFragment, pAppNode, pApp);
      
      if (firstTimePortletAdded && portletAdded)
      {        
        Workspace workspace = Ide.getActiveWorkspace();
        ConfigurationContext configContext = new ConfigurationContext(workspace,
                                                                      project, PortletBridgeConfigurator.SERVICE_ID);
        PortletAppConfig appConfig = new PortletAppConfig();
        appConfig.configureForFirstTime(configContext);
      }
  
     // Removing stale portlets alone also counts as a change, so callers refresh even when nothing
     // was added.
     ret = portletAdded || portletRemoved;
    }
    catch (Exception e)
    {
      TaskFlowPortletizerAddin.log(e);
    }
    
    return ret;
  }
  
  /**
   * Entry point by element: a Project is portletized as a batch without navigation parameters. For
   * a config node, only its first task flow is portletized, using the given view, dialog and event
   * options. Other element types return false.
   */
  public static boolean portletize(Element elem, String viewId, boolean runDialog, boolean createPortletEvents)
  {
    boolean ret = false;
    try
    {
      List taskflows = TaskFlowPortletizer.getTaskFlows(elem);
      
      if (elem instanceof Project)
      {
        ret = TaskFlowPortletizer.portletize(elem, taskflows, false, null);
      }
      else if (elem instanceof AdfcConfigNode)
      {
        // getTaskFlows returns a non-null list for a config node, so size can be checked directly.
        if (taskflows.size() > 0)
        {
          TaskFlowWrapper taskflow = (TaskFlowWrapper)taskflows.get(0);
          ret = portletize(taskflow, (AdfcConfigNode)elem, viewId, runDialog, createPortletEvents);
        }
      }
    }
    catch (Exception e)
    {
      TaskFlowPortletizerAddin.log(e);
    }
    return ret;    
  }
 
  /**
   * True when the unbounded task flow has views and not every view has a portlet yet. With no
   * portlet app, any views suffice. Otherwise it compares counts: 3 views and portlets tf_a and
   * tf_b under prefix "tf_" give true, while 2 views and 2 such portlets give false.
   */
  public static boolean canPortletizeUnboundedTaskflow(TaskFlowWrapper taskflow)
  {
     boolean ret = false;
     try
     {
        List views = taskflow.getViews();
        if (views.size() > 0)
        {
          PortletAppNode pAppNode = PortletAppNode.findIn(Ide.getActiveProject());
          if (pAppNode == null)
          {
            ret = true;
          }
          else
          {
            PortletApp pApp = pAppNode.getPortletApp();
            ArrayList portlets = SearchUtil.findPortletsByIdPrefix(pApp.getValue(), taskflow.getPortletId() + "_");
            if (views.size() > portlets.size())
              ret = true;
          }
        }
     }
     catch (Exception e)
     {
       TaskFlowPortletizerAddin.log(e);
     }
     return ret;
  }
 
  /**
   * Returns the view ids of the unbounded task flow that have no "<portletId>_<viewId>" portlet
   * yet. With no portlet app, it returns all view ids. It returns null rather than an empty array
   * when every view is covered, or on error.
   */
  public static String[] getUnboundedTaskflowLeftViews(TaskFlowWrapper taskflow)
  {
    String[] ret = null;
    try
     {
        List views = taskflow.getViews();
        if (views.size() > 0)
        {
          PortletAppNode pAppNode = PortletAppNode.findIn(Ide.getActiveProject());
          if (pAppNode == null)
          {
            ret = taskflow.getViewIds();
          }
          else
          {
            PortletApp pApp = pAppNode.getPortletApp();
            String prefix = taskflow.getPortletId() + "_";
            ArrayList portlets = SearchUtil.findPortletsByIdPrefix(pApp.getValue(), prefix);
            List leftViews = new ArrayList();
            Iterator vIter = views.iterator();
            while (vIter.hasNext())
            {
              View view = (View)vIter.next();
              String vId = view.getId();
              boolean portletized = false;
              PortletType portlet = null;
              // Each matched portlet is removed from the working list so it is not matched again.
              // Example: views a, b, c with portlets tf_a and tf_c give ["b"].
              Iterator pIter = portlets.iterator();
              while (pIter.hasNext())
              {
                portlet = (PortletType)pIter.next();
                String pId = portlet.getId();
                //TODO: Should we also take into consideration of  views with the same ids ?
                if (pId.equals(prefix + vId))
                {
                  portletized = true;
                  break;
                }
              }
              if (portletized)
              {
                portlets.remove(portlet);
              }
              else
              {
                leftViews.add(vId);
              }
            }
            if (leftViews.size() > 0)
            {
              ret = new String[leftViews.size()];
              ret = (String[])leftViews.toArray(ret);
            }
          }
        }
     }
     catch (Exception e)
     {
       TaskFlowPortletizerAddin.log(e);
     }
     return ret;
  }
  
  /**
   * Rebuilds a portlet's publishing events, processing events and public render parameters from
   * the current task flow, then commits the portlet app. Nothing changes for library descriptors
   * that are not TaskFlow instances. This method does not check the file out before committing.
   */
  public static void updatePortletEntry(TaskFlowWrapper taskflow, String viewId, PortletAppNode pAppNode, PortletApp portletApp, PortletType portlet, AdfcConfigNode adfcNode)
  throws Exception
  {   
    final String METHOD_NAME = "updatePortletEntry";
    try
      {
         if (taskflow.getTaskflow() instanceof TaskFlow)
         {
            // The lists are cleared first because the create methods append. Without this,
            // rebuilding would duplicate entries already present.
            portlet.getSupportedPublishingEvent().removeAll(portlet.getSupportedPublishingEvent());
            portlet.getSupportedProcessingEvent().removeAll(portlet.getSupportedProcessingEvent());
            portlet.getSupportedPublicRenderParameter().removeAll(portlet.getSupportedPublicRenderParameter());
            
            ArrayList<String> publishingEvents = EventUtil.getTaskflowProducerEvents((TaskFlow)taskflow.getTaskflow(), true, adfcNode);
            EventUtil.createPortletPublishingEvents(publishingEvents, portletApp, portlet);          
            HashMap<PageDefinition, XMLDocumentFragment> taskflowConsumedEvents = new HashMap<PageDefinition, XMLDocumentFragment>();
            ArrayList<String> processingEvents  = EventUtil.getTaskflowConsumerEvents((TaskFlow)taskflow.getTaskflow(), true, taskflowConsumedEvents);
            EventUtil.createPortletProcessingEvents(processingEvents, portletApp, portlet, taskflowConsumedEvents);
            
         TaskFlowPortletizer.createTaskFlowPortletInputParam(taskflow, portletApp, portlet);
         pAppNode.commitPortletApp(portletApp);
         }
      }
      catch (Exception e)
      {
          // The failure is logged with the portlet id and rethrown, so the caller still sees it
          // and decides how to recover.
          sLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, 
                  "ERROR_UPDATE_PORTLET", 
                  new Object[] {portlet.getId()}, e);
          throw e;
      }
  }
}

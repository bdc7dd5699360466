/*
 * Wraps a task flow given either as a design-time TaskFlow model or as a TaskFlowDescriptor, and
 * derives from it the ids, labels, URIs and input parameters needed to publish it as a portlet.
 * getId resolves an id through a chain of fallbacks, and getPortletId, getPortletName,
 * getDisplayName and getDesc all build on it. makeTaskFlowURI turns the document path and id into
 * an adf.task-flow URL, and routes fragment-based flows through a bridge container flow. Most
 * accessors branch on the wrapped object's runtime type and return null, false or an empty result
 * for types they do not handle.
 */
package oracle.adfdtinternal.model.portlet.portletize;

import java.net.URL;
import java.util.List;
import java.util.jar.Attributes;

import oracle.adf.controller.rc.TaskFlowDescriptor;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.adfdtinternal.model.portlet.portletize.addin.TaskFlowPortletizerAddin;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.NodeList;

public class TaskFlowWrapper  {

  //
  // fields
  //
  protected Object mTaskFlow = null;  // taskflow : can be instanceof oracle.adfdt.controller.adfc.source.taskflow.TaskFlow or oracle.adf.controller.rc.TaskFlowDescriptor
  /**
   * Explicit id from the two-argument constructor; when null or empty, getId derives one from the
   * wrapped task flow instead.
   */
  protected String mId = null;

  //
  // static data
  //
  public static final String TASKFLOW_URI_PREFIX = "/adf.task-flow";
  public static final String TASKFLOW_ID_PREFIX = "adf_taskflow_";
  /**
   * The length check in getPortletId runs before TASKFLOW_ID_PREFIX is added, so a returned id can
   * be longer than this by the prefix length.
   */
  public static final int MAX_PORTLET_ID_LEN = 64;

  //
  // accessors
  //

  // get the portlet id from the taskflow file OR id
  public String getPortletId() {
    TaskFlowPortletizerAddin.debug("TaskFlowWrapper.getPortletId");
    String id;
    if (mTaskFlow instanceof TaskFlow) {
        TaskFlow taskflow = (TaskFlow) mTaskFlow;
        String taskflowUrl = taskflow.getXmlContext().getURL().toString();
        TaskFlowPortletizerAddin.debug("TaskFlowWrapper.getPortletId:taskflowUrl:"+taskflowUrl);
        J2eeSettings settings = J2eeSettings.getInstance(taskflow.getXmlContext().getProject());
        String htmlRootUrl = settings.getHtmlRootDirectory().toString();
        TaskFlowPortletizerAddin.debug("TaskFlowWrapper.getPortletId:htmlRootUrl:"+htmlRootUrl);
        // Makes the URL relative to the web root, e.g. root "file:/app/public_html/" and URL
        // "file:/app/public_html/WEB-INF/flow.xml" leave "WEB-INF/flow.xml".
        if(taskflowUrl.startsWith(htmlRootUrl))
            taskflowUrl = taskflowUrl.substring(htmlRootUrl.length());
        
        id = taskflowUrl;
        // keep the id within the maximum portlet id length
        if(id.length()>MAX_PORTLET_ID_LEN) {
            // Replaces the long path with its hash plus the id; a negative hash gives a leading
            // '-', which the replacements below turn into '_', e.g. "-123_flow1" becomes
            // "_123_flow1".
            id = taskflowUrl.hashCode()+"_"+getId();
            if(id.length()>MAX_PORTLET_ID_LEN) {
                // Hashing both parts caps the length at 23 characters, because an int prints as at
                // most 11 characters.
                id = taskflowUrl.hashCode()+"_"+getId().hashCode();
            }
        }
       
    }
    else {
        // No file URL is available here, so the id alone is used and hashed when it is too long.
        id = getId();
        // keep the id within the maximum portlet id length
        if(id.length()>MAX_PORTLET_ID_LEN) {
            id = String.valueOf(id.hashCode());
        }
    }
    
    // replace invalid characters for portlet id
    id = id.replace('/', '_');
    id = id.replace('\\', '_');
    id = id.replace('.', '_');
    id = id.replace(':', '_');
    id = id.replace('-','_');
    id = id.replace('!','_');

    id = TASKFLOW_ID_PREFIX+id;
    TaskFlowPortletizerAddin.debug("TaskFlowWrapper.getPortletId:ret id:"+id);
    return id;
  }

  // is the taskflow bounded
  public boolean isBounded() {
    // Only an UnboundedTaskFlow is reported as unbounded; descriptors and any other object report
    // true.
    if(mTaskFlow instanceof UnboundedTaskFlow)
        return false;

    // default
    return true;
  }

  // get the views in this taskflow
  public List getViews() {
      // Null, not an empty list, for anything other than a TaskFlow; getViewIds relies on that.
      List ret = null;
      if (mTaskFlow instanceof TaskFlow) {
          TaskFlow taskflow = (TaskFlow) mTaskFlow;
          ret = taskflow.getViews();
      }
      return ret;
  }

  // get the view in the given taskflow with the given view id
  public View getView(String viewId) {
      View ret = null;
      // A null or empty id cannot match, so the method returns before scanning the views.
      if (viewId == null || viewId.length() <=0)
          return null;

      if (mTaskFlow instanceof TaskFlow) {
          TaskFlow taskflow = (TaskFlow) mTaskFlow;
          List views = taskflow.getViews();
          int size = views.size();
          for (int i = 0; i < size; i++) {
              View view = (View) views.get(i);
              // The first view with an equal id wins; later views with the same id are never
              // returned.
              if(viewId.equals(view.getId())) {
                  ret = view;
                    break;
              }
          }
      }
      return ret;
  }

  // get the page for the given view id in the taskflow
  public String getViewPage(String viewId) {
    String ret = null;
    if (mTaskFlow instanceof TaskFlow) {
        // Gives null when no view matches or the view has no page; otherwise it gives the page's
        // value.
        View view = getView(viewId);
        if(view!=null) {
            Page page = view.getPage();
            if(page!=null)
                return page.getValue();
        }
    }
    return ret;
  }
    // get the array of view ids in the taskflow
    public String[] getViewIds() {
        String[] ret = null;
        List views = getViews();
        // A null list and an empty list both yield a null array rather than an empty one.
        int size = views != null ? views.size() : 0;
        if (views != null && size > 0) {
            ret = new String[size];
            for (int i = 0; i < size; i++) {
                View view = (View) views.get(i);
                ret[i] = view.getId();
            }
        }

        return ret;
    }

  public String getPortletName() {
    // Application name and id joined by an underscore, e.g. app "MyApp" with id "flow1" gives
    // "MyApp_flow1".
    return Portletizer.getAppName() + "_"+getId();
  }

  public String getId() {
      // Fallback order: explicit id, TaskFlow id, TaskFlow short label, descriptor id, and last
      // the document string from getDoc.
      String ret = mId;

      // id or short label of the taskflow
      if ((ret == null || ret.length() == 0) && mTaskFlow instanceof TaskFlow) {
          TaskFlow taskflow = (TaskFlow) mTaskFlow;
          ret = taskflow.getId();
          if (ret == null || ret.length() == 0)
              ret = taskflow.getShortLabel();
      }

      // taskflow id
      if ((ret == null || ret.length() == 0) && mTaskFlow instanceof TaskFlowDescriptor) {
          TaskFlowDescriptor taskflow = (TaskFlowDescriptor) mTaskFlow;
          ret = taskflow.getId();
      }

      // fall back to the document
      if (ret == null || ret.length() == 0) {
          ret = getDoc();
      }

      return ret;
  }

  // get the document
  public String getDoc() {
      String ret = null;
      if (mTaskFlow instanceof TaskFlow) {
          TaskFlow taskflow = (TaskFlow) mTaskFlow;
          // Uses the IDE document's string form, not its URL.
          ret = taskflow.getXmlContext().getIdeDocument().toString();
      }
      else if (mTaskFlow instanceof TaskFlowDescriptor) {
          TaskFlowDescriptor taskflow = (TaskFlowDescriptor) mTaskFlow;
          // Adds a leading slash so the descriptor path reads like a web-root-relative path.
          ret = "/" + taskflow.getPath();
      }
      return ret;
  }

  // get the description
  public String getDesc() {
      String ret = null;
      if (mTaskFlow instanceof TaskFlow) {
          TaskFlow taskflow = (TaskFlow) mTaskFlow;
          if(taskflow.getDescription()!=null)
              ret = taskflow.getDescription().getValue();
      }
      else if (mTaskFlow instanceof TaskFlowDescriptor) {
          // doesnt have the description
      }

      // default to display name
      if (ret == null)
          ret = getDisplayName();
      return ret;
  }

  // get the displayname
  public String getDisplayName() {
      String ret = null;
      if (mTaskFlow instanceof TaskFlow) {
          TaskFlow taskflow = (TaskFlow) mTaskFlow;
          if(taskflow.getDisplayName()!=null)
              ret = taskflow.getDisplayName().getValue();
      }
      else if (mTaskFlow instanceof TaskFlowDescriptor) {
          // doesnt have the displayname
      }

      // default to the id
      if (ret == null)
          ret = getId();

      // The application name is prefixed in every case, including when the id was the fallback.
      ret = Portletizer.getAppName() + " "+ret;
      return ret;
  }

  // get the taskflow uri
  public String getURI() {
      return makeTaskFlowURI(mTaskFlow);
  }

  // use fragment
  public boolean useFragment() {
      boolean ret = false;
      if (mTaskFlow instanceof TaskFlow) {
          TaskFlow taskflow = (TaskFlow) mTaskFlow;
          ret = taskflow.usesPageFragments();
      }
      return ret;
  }

  // get the long label
  public String getLongLabel() {
      // Empty for descriptors; for a TaskFlow the result is "docLabel:id", or just ":id" when the
      // document has no long label.
      String ret = "";
      if (mTaskFlow instanceof TaskFlow) {
          TaskFlow taskflow = (TaskFlow) mTaskFlow;
          String docPath = taskflow.getXmlContext().getIdeDocument().getLongLabel();
          if(docPath!=null)
              ret = docPath;
          String taskflowId = taskflow.getId();
          if(taskflowId!=null)
              ret+=":"+taskflowId;
      }
      return ret;
  }


  // static method to make the taskflow URI
  public static String makeTaskFlowURI(Object obj) {
      String taskflowDoc;
      String taskflowId;
      boolean fragmentTaskFlow = false;
      
      // Unbounded flows map to "/" plus the id of their first view rather than an adf.task-flow
      // URL, or to null when they have no views.
      if (obj instanceof UnboundedTaskFlow) {
        UnboundedTaskFlow taskflow = (UnboundedTaskFlow) obj;
        // get the view id
        List views = taskflow.getViews();
          if(views!=null && views.size()>0) {
              View view = (View) views.get(0);
              return "/"+view.getId();
          }
          return null;
      }
      else if (obj instanceof TaskFlow) {
          TaskFlow taskflow = (TaskFlow) obj;
          // taskflow doc
          URL docUrl = taskflow.getXmlContext().getIdeDocument().getURL();
          taskflowDoc = docUrl.toString();
          if(taskflowDoc!=null && taskflowDoc.length()>0) {
            J2eeSettings settings =  J2eeSettings.getInstance(taskflow.getXmlContext().getProject());
            
            String htmlRootUrl = settings.getHtmlRootDirectory().toString();
            if(taskflowDoc.startsWith(htmlRootUrl))
                taskflowDoc = "/"+taskflowDoc.substring(htmlRootUrl.length());
            else {
                // Outside the web root, a jar URL such as "jar:file:/lib/a.jar!/META-INF/flow.xml"
                // keeps only "/META-INF/flow.xml", the part after '!'.
                int idx = taskflowDoc.indexOf("!");
                if(idx!=-1)
                    taskflowDoc = taskflowDoc.substring(idx+1);
            }
          }

          // taskflow id
          taskflowId = taskflow.getId();

          // Only a TaskFlow can select the fragment form; descriptors always get the direct URL.
          fragmentTaskFlow = taskflow.usesPageFragments();
      }
      else  if (obj instanceof TaskFlowDescriptor) {
          TaskFlowDescriptor taskflow = (TaskFlowDescriptor) obj;
          // taskflow doc
          taskflowDoc = "/" + taskflow.getPath();

          // taskflow id
          taskflowId = taskflow.getId();
      }
      else {
          return null;
      }


      String ret;
      //http://localhost:8888/adf.task-flow?adf.tfDoc=/WEB-INF/adfc-config.xml&adf.tfId=test-tf1
      if(fragmentTaskFlow) {
          // Fragment flows are launched through the bridge container flow, with the real document
          // and id passed as extra query parameters.
          ret = "/adf.task-flow?adf.tfDoc=/WEB-INF/adfp-portlet-bridge-container.xml&adf.tfId=adfp-portlet-bridge-container";
          if(taskflowDoc!=null && taskflowDoc.length()>0)
              ret+="&_fragmentTaskFlowDoc="+taskflowDoc;
          if(taskflowId!=null && taskflowId.length()>0)
              ret+="&_fragmentTaskFlowId="+taskflowId;
      }
      else {
          // The '&' is added only when both a document and an id are present, e.g.
          // "/adf.task-flow?adf.tfDoc=/WEB-INF/flow.xml&adf.tfId=flow1"; with neither, the result
          // is just "/adf.task-flow?".
          ret = "/adf.task-flow?";
          if(taskflowDoc!=null && taskflowDoc.length()>0)
              ret+="adf.tfDoc="+taskflowDoc;
          if(taskflowDoc!=null && taskflowDoc.length()>0 && taskflowId!=null && taskflowId.length()>0)
              ret+="&";
          if(taskflowId!=null && taskflowId.length()>0)
              ret+="adf.tfId="+taskflowId;
      }

      return ret;
  }

  //
  // ctor
  //
  public TaskFlowWrapper(Object taskflow) {
    mTaskFlow = taskflow;
  }
  /**
   * The given id takes precedence over any id derived from the task flow; see getId.
   */
  public TaskFlowWrapper(Object taskflow, String id) {
    mTaskFlow = taskflow;
    mId = id;
  }

  // get the tag value
  public static String getSubTagValue(XMLElement elem, String subTagName) throws Exception {
      // Returns the text of the first descendant element with the given name, or null when elem is
      // null.
      String ret = null;
      try {
        if (elem == null)
            return null;

        NodeList nodeList = elem.getElementsByTagName(subTagName);
        if (nodeList == null)
            return null;

        // With no match, item(0) is null and getText throws; the catch below swallows that and any
        // other exception, so the result stays null.
        XMLElement subTag = (XMLElement) nodeList.item(0);
        ret = subTag.getText();
      } catch (Exception e) {
      }

      return ret;
  }

  public Attributes getInputParameters() throws Exception {
      // Stays empty for anything other than a TaskFlow.
      Attributes ret = new Attributes();
      if (mTaskFlow instanceof TaskFlow) {
          TaskFlow taskflow = (TaskFlow) mTaskFlow;
          XMLElement elem = (XMLElement) taskflow.getElement();
          // Searches all descendants of the task flow element, not only its direct children.
          NodeList params = elem.getElementsByTagName("input-parameter-definition");
          int len = params.getLength();
          for (int idx = 0; idx < len; idx++) {
              XMLElement param = (XMLElement) params.item(idx);
              String name = getSubTagValue(param, "name");
              if (name != null && name.length() > 0) {
                  String value = getSubTagValue(param, "value");
                  // Attributes.Name rejects names that break its character and length rules by
                  // throwing IllegalArgumentException, which propagates; a repeated name, matched
                  // case-insensitively, overwrites the earlier value.
                  ret.put(new Attributes.Name(name), value);
              }
          }
      }

      return ret;
  }

  public Object getTaskflow() {
      return mTaskFlow;
  }

  @Override
  public String toString() {
      // Shows the resolved id, so it follows the same fallback chain as getId.
      return getId();
  }
}

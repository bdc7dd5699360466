/*
 * Covers portlet entries for ADF task flows: bounded flows, fragment flows placed in the bridge
 * container, and the unbounded adfc-config flow, which gets one portlet per chosen view. Tests
 * drive the host through menu labels and the gallery and script dialogs with beforeAnswer hooks on
 * a view combo box or the manage dialog's shuttle. They then inspect portlet.xml, page
 * definitions, and project and configuration files. Some tests also call TaskFlowPortletizer and
 * TaskFlowWrapper directly after an ide() call has opened the workspace.
 */
package oracle.adfdtinternal.model.portlet.portletize;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.ListModel;

import oracle.adfdtinternal.model.portlet.portletize.config.PortletBridgeConfiguratorFragmentedTF;
import oracle.adfdtinternal.model.portlet.portletize.config.TaskflowConfigurator;
import oracle.adfdtinternal.model.portlet.portletize.ui.TaskFlowPortletizerWizard;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.webcenter.dt.config.ConfigurationContext;

import org.junit.Test;

/** Create, remove, update, manage, the gallery and events on task flows, and the rules they rest on. */
public class TaskFlowPortletTest extends IdeTestSupport {

    /**
     * Paths within the copied workspace of the three sample flows and the file they write to.
     */
    private static final String PORTLET_XML = VC + "WEB-INF/portlet.xml";
    private static final String EMP_FLOW = VC + "WEB-INF/emp-flow.xml";
    private static final String DEPT_FLOW = VC + "WEB-INF/dept-flow.xml";
    private static final String ADFC = VC + "WEB-INF/adfc-config.xml";
    /**
     * Portlet ids built from the flow file path with '/', '-' and '.' turned into '_':
     * WEB-INF/emp-flow.xml gives adf_taskflow_WEB_INF_emp_flow_xml. Unbounded view portlets append
     * _ and the view id.
     */
    private static final String EMP_ID = "adf_taskflow_WEB_INF_emp_flow_xml";
    private static final String ADFC_ID = "adf_taskflow_WEB_INF_adfc_config_xml";

    /**
     * Selects a view id in the first combo box of every dialog; the unbounded flow's dialogs use
     * that box to pick the view.
     */
    private void chooseView(String viewId) {
        beforeAnswer(dialog -> find(dialog.getContent(), JComboBox.class).get(0).setSelectedItem(viewId));
    }

    /**
     * String.valueOf turns a null item into "null" instead of throwing.
     */
    private static List<String> items(JComboBox combo) {
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < combo.getItemCount(); i++) {
            items.add(String.valueOf(combo.getItemAt(i)));
        }
        return items;
    }

    /** Moves the task flow with this id across the shuttle of the manage dialog. */
    private void shuttle(String flowId, boolean toRight) {
        // When moving right the hook searches the left list, and when moving left the right list,
        // matching each element's toString against the id. The move must succeed, and an id absent
        // from that list raises an AssertionError inside the hook.
        beforeAnswer(dialog -> {
            Shuttle shuttle = find(dialog.getContent(), Shuttle.class).get(0);
            List<JList> lists = find(shuttle, JList.class);
            ListModel model = lists.get(toRight ? 0 : 1).getModel();
            for (int i = 0; i < model.getSize(); i++) {
                if (model.getElementAt(i).toString().equals(flowId)) {
                    Object flow = model.getElementAt(i);
                    assertTrue(toRight ? shuttle.moveToRight(flow) : shuttle.moveToLeft(flow));
                    // Stops at the first match, so a duplicate entry is moved only once.
                    return;
                }
            }
            throw new AssertionError(flowId + " not offered");
        });
    }

    @Test
    public void createForBoundedFlow() throws Exception {
        String out = ide(EMP_FLOW, CREATE);
        // Creating a bounded flow's portlet prints a grant on the bridge container task flow.
        assertTrue(out.contains("Granted: /WEB-INF/adfp-portlet-bridge-container.xml#adfp-portlet-bridge-container"));
        assertTrue(out.contains("Editor opened: " + file(PORTLET_XML).getPath()));
        String xml = read(PORTLET_XML);
        assertTrue(xml.contains("<portlet id=\"" + EMP_ID + "\">"));
        // The view id is an adf.task-flow request naming the flow's document and id; &amp; is the
        // escaped ampersand in the written XML.
        assertTrue(xml.contains("<value>/adf.task-flow?adf.tfDoc=/WEB-INF/emp-flow.xml&amp;adf.tfId=emp-flow</value>"));
        assertTrue(xml.contains("<display-name>PortletDemo Employees</display-name>"));
        assertTrue(xml.contains("<description>Browse the employees of a department</description>"));
        // Each flow input parameter becomes a public render parameter, defined with a qname of the
        // same name.
        assertTrue(xml.contains("<supported-public-render-parameter>deptId<"));
        assertTrue(xml.contains("<supported-public-render-parameter>empName<"));
        assertTrue(xml.contains("<identifier>deptId</identifier>\n    <qname>x:deptId</qname>"));
        // The grant writes five actions into jazn-data.xml, listed in alphabetical order.
        assertTrue(read("src/META-INF/jazn-data.xml").contains("<actions>customize,edit,grant,personalize,view</actions>"));
    }

    @Test
    public void flowEventsBecomePortletEventsAndEventMaps() throws Exception {
        ide(EMP_FLOW, CREATE);
        String xml = read(PORTLET_XML);
        // From the flow's pages, deptSelected becomes a processing event, while employeesLoaded
        // and employeeSelected become publishing events.
        assertTrue(xml.contains("<supported-processing-event>\n      <qname>x:deptSelected</qname>"));
        assertTrue(xml.contains("<supported-publishing-event>\n      <qname>x:employeesLoaded</qname>"));
        assertTrue(xml.contains("<supported-publishing-event>\n      <qname>x:employeeSelected</qname>"));
        // Create also writes an event map into empList's page definition. It takes deptSelected
        // from any region, runs filterByDept only for bridge requests, and reads deptId from the
        // payload.
        String pageDef = read("ViewController/adfmsrc/view/pageDefs/empListPageDef.xml");
        assertTrue(pageDef.contains("<event name=\"deptSelected\">\n      <producer region=\"*\">"));
        assertTrue(pageDef.contains("handleCondition=\"${ADFPortletBridge.bridgeRequest}\" handler=\"filterByDept\""));
        assertTrue(pageDef.contains("<parameter name=\"deptId\" value=\"#{payLoad.deptId}\"/>"));

        // Updating rewires the same consumer instead of adding a second one.
        assertTrue(ide(EMP_FLOW, UPDATE).contains("Portlet entry [" + EMP_ID + "] was successfully updated."));
        pageDef = read("ViewController/adfmsrc/view/pageDefs/empListPageDef.xml");
        // Counts of exactly one after an update mean that the handler and the publishing event
        // were replaced rather than appended.
        assertEquals(1, count(pageDef, "handler=\"filterByDept\""));
        assertEquals(1, count(read(PORTLET_XML), "<supported-publishing-event>\n      <qname>x:employeesLoaded</qname>"));
    }

    @Test
    public void eventPublishedByTwoPagesIsListedOnce() throws Exception {
        String detail = "ViewController/adfmsrc/view/pageDefs/empDetailPageDef.xml";
        String list = read("ViewController/adfmsrc/view/pageDefs/empListPageDef.xml");
        // Copies the selectEmployee method action, from its start up to the closing bindings tag,
        // into empDetail's empty bindings, so two pages now publish employeeSelected.
        String action = list.substring(list.indexOf("    <methodAction id=\"selectEmployee\""), list.indexOf("  </bindings>"));
        write(detail, read(detail).replace("<bindings/>", "<bindings>\n" + action + "  </bindings>"));
        // Both create and update must list the shared event exactly once in each of four places in
        // portlet.xml.
        for (String command : new String[] { CREATE, UPDATE }) {
            ide(EMP_FLOW, command);
            String xml = read(PORTLET_XML);
            assertEquals(1, count(xml, "<supported-publishing-event>\n      <qname>x:employeeSelected</qname>"));
            assertEquals(1, count(xml, "<supported-public-render-parameter>_adf_event_employeeSelected<"));
            assertEquals(1, count(xml, "<event-definition id=\"employeeSelected\">"));
            assertEquals(1, count(xml, "<identifier>_adf_event_employeeSelected</identifier>"));
        }
    }

    @Test
    public void fragmentFlowRunsInTheBridgeContainer() throws Exception {
        // dept-flow's portlet points at the bridge container flow and passes the fragment flow's
        // document and id as extra parameters. The fragmented service is configured with a web.xml
        // filter mapping, libraries and a shared library.
        String out = ide(DEPT_FLOW, CREATE);
        assertTrue(out.contains("Configured: oracle.webcenter.PortletBridge.FragmentedTaskFlow"));
        assertTrue(read(PORTLET_XML).contains("<value>/adf.task-flow?adf.tfDoc=/WEB-INF/adfp-portlet-bridge-container.xml"
                                              + "&amp;adf.tfId=adfp-portlet-bridge-container"
                                              + "&amp;_fragmentTaskFlowDoc=/WEB-INF/dept-flow.xml"
                                              + "&amp;_fragmentTaskFlowId=dept-flow</value>"));
        assertTrue(read(VC + "WEB-INF/web.xml").contains("<filter-mapping>\n    <filter-name>adfBindings</filter-name>\n"
                                                         + "    <servlet-name>Faces Servlet</servlet-name>\n"
                                                         + "    <dispatcher>FORWARD</dispatcher>\n    <dispatcher>REQUEST</dispatcher>"));
        String jpr = read("ViewController/ViewController.jpr");
        assertTrue(jpr.contains("<library name=\"ADF Faces Databinding Runtime\"/>"));
        assertTrue(jpr.contains("<library name=\"ADF Portlet Bridge Task Flow\"/>"));
        assertTrue(read("src/META-INF/weblogic-application.xml").contains("<library-name>oracle.jsp.next</library-name>"));
    }

    @Test
    public void taskFlowServicesAreUsedOnceTheirPortletsExist() throws Exception {
        // Opening the workspace with no other arguments makes the active project and IDE context
        // available before the services are queried.
        ide();
        // Neither service counts as used before any flow portlet exists. The bounded flow's
        // portlet turns on only the task flow service, and the fragment flow's portlet then turns
        // on the fragmented one.
        assertFalse(new TaskflowConfigurator().isServiceUsed(configContext()));
        assertFalse(new PortletBridgeConfiguratorFragmentedTF().isServiceUsed(configContext()));
        ide(EMP_FLOW, CREATE);
        assertTrue(new TaskflowConfigurator().isServiceUsed(configContext()));
        assertFalse(new PortletBridgeConfiguratorFragmentedTF().isServiceUsed(configContext()));
        ide(DEPT_FLOW, CREATE);
        assertTrue(new PortletBridgeConfiguratorFragmentedTF().isServiceUsed(configContext()));
    }

    private static ConfigurationContext configContext() {
        return new ConfigurationContext(Context.newIdeContext(), TaskflowConfigurator.SERVICE_ID);
    }

    @Test
    public void unboundedFlowGetsOnePortletPerEntryView() throws Exception {
        List<List<String>> offered = new ArrayList<List<String>>();
        // Records the view combo items of each dialog. Left unchanged, the first create takes
        // home; the second create is offered only search and takes it.
        beforeAnswer(dialog -> offered.add(items(find(dialog.getContent(), JComboBox.class).get(0))));
        ide(ADFC, CREATE);
        ide(ADFC, CREATE);
        assertEquals(Arrays.asList(Arrays.asList("home", "search"), Arrays.asList("search")), offered);
        String xml = read(PORTLET_XML);
        assertTrue(xml.contains("<portlet id=\"" + ADFC_ID + "_home\">"));
        assertTrue(xml.contains("<portlet id=\"" + ADFC_ID + "_search\">"));
        // A view of the unbounded flow maps to its own path, here /search.
        assertTrue(xml.contains("<value>/search</value>"));
    }

    @Test
    public void removeAndUpdateTakeTheChosenView() throws Exception {
        // Two creates give the unbounded flow portlets for both home and search.
        ide(ADFC, CREATE);
        ide(ADFC, CREATE);
        String before = read(PORTLET_XML);
        // The hook picks search, but cancel aborts the remove, so portlet.xml stays
        // byte-identical.
        chooseView("search");
        answer("cancel");
        assertFalse(ide(ADFC, REMOVE).contains("removed successfully"));
        assertEquals(before, read(PORTLET_XML));

        // The view hook is still set, so update and remove both act on search while home remains.
        answer("ok");
        assertTrue(ide(ADFC, UPDATE).contains("Portlet entry [" + ADFC_ID + "_search] was successfully updated."));
        assertTrue(ide(ADFC, REMOVE).contains("The portlet has been removed successfully."));
        String xml = read(PORTLET_XML);
        assertFalse(xml.contains(ADFC_ID + "_search\""));
        assertTrue(xml.contains(ADFC_ID + "_home\""));

        // The view hook is cleared before working on the bounded flow.
        beforeAnswer(null);
        ide(EMP_FLOW, CREATE);
        assertTrue(ide(EMP_FLOW, REMOVE).contains("The portlet has been removed successfully."));
        assertFalse(read(PORTLET_XML).contains(EMP_ID));
    }

    @Test
    public void manageAddsAndRemovesTaskFlowPortlets() throws Exception {
        // A page portlet first, so portlet.xml exists to invoke the manage item on and holds an
        // entry manage must keep.
        ide(VC + "home.jspx", CREATE);
        // Moving emp-flow to the right list adds its portlet; moving it back removes that portlet
        // and leaves the page portlet.
        shuttle("emp-flow", true);
        String out = ide(PORTLET_XML, MANAGE);
        assertTrue(out.contains("The list of Portletized Taskflows was successfully updated."));
        assertTrue(read(PORTLET_XML).contains("<portlet id=\"" + EMP_ID + "\">"));

        shuttle("emp-flow", false);
        ide(PORTLET_XML, MANAGE);
        String xml = read(PORTLET_XML);
        assertFalse(xml.contains(EMP_ID));
        assertTrue(xml.contains("adf_jsf__home_jspx"));

        beforeAnswer(null);
        // LegacyPortlets has no task flows, so manage there only reports that none exist.
        assertTrue(ide("LegacyPortlets/public_html/WEB-INF/portlet.xml", MANAGE)
                   .contains("Manage Portlet Entries of Task Flows: There are no task flows in the project."));
    }

    @Test
    public void galleryManagesTaskFlowPortlets() throws Exception {
        assertTrue(ide("--gallery").contains("Gallery item: Manage Portlet Entries of Task Flows"));
        // The workspace's second project is taken as the legacy one, and the wizard must be
        // unavailable there.
        Project legacy = Ide.getActiveWorkspace().getProjects().get(1);
        assertFalse(new TaskFlowPortletizerWizard().isAvailable(Context.newIdeContext(legacy)));

        shuttle("dept-flow", true);
        // Choosing the gallery item by name opens the same manage dialog. Moving dept-flow right
        // configures the task flow service and writes the container URL for the fragment flow.
        String out = ide("--gallery", "Manage Portlet Entries of Task Flows");
        assertTrue(out.contains("The list of Portletized Taskflows was successfully updated."));
        assertTrue(out.contains("Configured: oracle.webcenter.portletbridge.taskflow"));
        assertTrue(read(PORTLET_XML).contains("_fragmentTaskFlowId=dept-flow"));
    }

    @Test
    public void portletIdsAndUrisFollowTheFlowFile() throws Exception {
        ide();
        Project project = Ide.getActiveProject();
        List<String> ids = new ArrayList<String>();
        List<String> uris = new ArrayList<String>();
        // getTaskFlows is iterated as plain Objects, hence the casts to TaskFlowWrapper.
        for (Object flow : TaskFlowPortletizer.getTaskFlows(project)) {
            ids.add(((TaskFlowWrapper)flow).getPortletId());
            uris.add(((TaskFlowWrapper)flow).getURI());
        }
        assertTrue(ids.containsAll(Arrays.asList(ADFC_ID, EMP_ID, "adf_taskflow_WEB_INF_dept_flow_xml")));
        assertTrue(uris.contains("/home"));

        // A long path is hashed; the sign of a negative hash becomes "_" like the other characters.
        TaskFlowWrapper wrapper = new TaskFlowWrapper(null, "a-very-long-task-flow-id:with!odd.characters/in/it"
                                                      + "/and/more/than/sixty-four/chars");
        // After the adf_taskflow_ prefix, the id must contain none of - / . : !, even for this
        // long id full of them.
        assertFalse(wrapper.getPortletId().substring("adf_taskflow_".length()).matches(".*[-/.:!].*"));
        // A string that does not reference a flow yields a null URI.
        assertNull(TaskFlowWrapper.makeTaskFlowURI("not a flow"));
    }

    @Test
    public void viewsLeftShrinkAsViewsArePortletized() throws Exception {
        ide();
        // The wrapper is looked up again after each create so that it reflects the portlets that
        // run left behind.
        TaskFlowWrapper adfc = unbounded();
        // Left views shrink from home and search to search alone, then become null rather than an
        // empty array once both are portletized, at which point canPortletizeUnboundedTaskflow
        // turns false.
        assertArrayEquals(new String[] { "home", "search" }, TaskFlowPortletizer.getUnboundedTaskflowLeftViews(adfc));
        ide(ADFC, CREATE);
        adfc = unbounded();
        assertArrayEquals(new String[] { "search" }, TaskFlowPortletizer.getUnboundedTaskflowLeftViews(adfc));
        assertTrue(TaskFlowPortletizer.canPortletizeUnboundedTaskflow(adfc));
        ide(ADFC, CREATE);
        adfc = unbounded();
        assertNull(TaskFlowPortletizer.getUnboundedTaskflowLeftViews(adfc));
        assertFalse(TaskFlowPortletizer.canPortletizeUnboundedTaskflow(adfc));
    }

    @Test
    public void unboundedViewsMatchWholePortletIds() throws Exception {
        // Adds a quicksearch view before the first control-flow rule of the unbounded flow.
        write(ADFC, read(ADFC).replace("  <control-flow-rule>",
                                       "  <view id=\"quicksearch\">\n    <page>/search.jspx</page>\n  </view>\n  <control-flow-rule>"));
        chooseView("quicksearch");
        ide(ADFC, CREATE);
        // After quicksearch is portletized, home and search are both still left. An id ending in
        // _quicksearch also ends in search, so this shows that views are matched on the whole id.
        assertArrayEquals(new String[] { "home", "search" }, TaskFlowPortletizer.getUnboundedTaskflowLeftViews(unbounded()));

        // A portlet whose id is the flow's own id is no view portlet of the flow.
        write(PORTLET_XML, read(PORTLET_XML).replace("  <portlet id=", "  <portlet id=\"" + ADFC_ID
                                                     + "\"><portlet-name>other</portlet-name></portlet>\n  <portlet id="));
        // With no hook, the remove takes the only view portlet, quicksearch, and leaves the
        // inserted portlet that carries the flow's bare id.
        beforeAnswer(null);
        assertTrue(ide(ADFC, REMOVE).contains("The portlet has been removed successfully."));
        String xml = read(PORTLET_XML);
        assertFalse(xml.contains(ADFC_ID + "_quicksearch"));
        assertTrue(xml.contains("<portlet id=\"" + ADFC_ID + "\">"));
    }

    /**
     * Returns the first flow of the active project that is not bounded; the sample has one.
     */
    private TaskFlowWrapper unbounded() {
        for (Object flow : TaskFlowPortletizer.getTaskFlows(Ide.getActiveProject())) {
            if (!((TaskFlowWrapper)flow).isBounded()) {
                return (TaskFlowWrapper)flow;
            }
        }
        throw new AssertionError("no unbounded task flow");
    }

    @Test
    public void manageRemovesPortletsOfDeletedFlows() throws Exception {
        // After the flow file is deleted, opening manage drops the portlet whose flow no longer
        // exists.
        ide(EMP_FLOW, CREATE);
        assertTrue(file(EMP_FLOW).delete());
        ide(PORTLET_XML, MANAGE);
        assertFalse(read(PORTLET_XML).contains(EMP_ID));
    }
}

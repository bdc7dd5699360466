/*
 * Checks Run and Debug as a Portlet. The portlet is created when missing, a dialog collects task
 * flow input parameters, the application is deployed to the integrated server, and a test page URL
 * is printed. url() cuts that URL from the output, and the tests decode or search it for the
 * portlet id, the parameters and the producer that ADF security selects. A cancelled parameter
 * dialog must start no process and no deployment.
 */
package oracle.adfdtinternal.model.portlet.portletize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import org.junit.Test;

/** Running and debugging a portlet in the test page. */
public class RunPortletTest extends IdeTestSupport {

    private static final String EMP_FLOW = VC + "WEB-INF/emp-flow.xml";
    private static final String RUN = "Run as a Portlet";
    private static final String DEBUG = "Debug as a Portlet";

    /**
     * Returns the text between "Opening the url [" and the next "] in the browser" after it.
     */
    private static String url(String out) {
        int start = out.indexOf("Opening the url [") + "Opening the url [".length();
        return out.substring(start, out.indexOf("] in the browser", start));
    }

    @Test
    public void runCreatesDeploysAndOpensTheTestPage() throws Exception {
        List<String> offered = new ArrayList<String>();
        // The hook records the first table row as name=value, then replaces that row's value with
        // d10.
        beforeAnswer(dialog -> {
            JTable table = find(dialog.getContent(), JTable.class).get(0);
            offered.add(table.getValueAt(0, 0) + "=" + table.getValueAt(0, 1));
            table.setValueAt("d10", 0, 1);
        });
        String out = ide(EMP_FLOW, RUN);
        // Running a flow that has no portlet yet creates its portlet entry first.
        assertTrue(read(VC + "WEB-INF/portlet.xml").contains("adf_taskflow_WEB_INF_emp_flow_xml"));
        assertTrue(out.contains("Dialog: Portlet Parameters"));
        assertTrue(out.contains("Run process started"));
        assertTrue(out.contains("Module: ViewController_webapp context root: portletBridgeTester-Portlets-context-root"));
        assertTrue(out.contains("Deployed: PortletDemo (PortletDemo_application1) to IntegratedWebLogicServer"));
        assertTrue(out.contains("Run process label: PortletDemo (Running emp-flow as a Portlet on IntegratedWebLogicServer)"));
        // The redirect URL is URL-encoded inside the test page URL. Skipping the 12 characters of
        // "redirectURL=" and decoding gives a plain path ending in portlet_param_ pairs; empName
        // is empty because it was left blank.
        String redirect = URLDecoder.decode(url(out).substring(url(out).indexOf("redirectURL=") + 12), "UTF-8");
        assertTrue(redirect.endsWith("offeredPortlets/adf_taskflow_WEB_INF_emp_flow_xml"
                                     + "&portlet_param_deptId=d10&portlet_param_empName="));

        // The next run offers the value typed before, and undeploys the previous deployment.
        out = ide(EMP_FLOW, RUN);
        // The second run's dialog shows d10, carried over from the first run.
        assertEquals("deptId=d10", offered.get(1));
        // The deployment left by the first run is undeployed.
        assertTrue(out.contains("Undeployment of application [PortletDemo] is complete."));
    }

    @Test
    public void debugOnPageAndUnboundedFlowAsksForTheView() throws Exception {
        String out = ide(VC + "home.jspx", DEBUG);
        assertTrue(out.contains("Debug process started"));
        assertTrue(url(out).contains("offeredPortlets%2Fadf_jsf__home_jspx"));

        // The unbounded flow needs a view chosen, so a Test Portlet dialog appears; its default
        // answer gives a portlet id ending in _home.
        out = ide(VC + "WEB-INF/adfc-config.xml", DEBUG);
        assertTrue(out.contains("Dialog: Test Portlet"));
        assertTrue(url(out).contains("offeredPortlets%2Fadf_taskflow_WEB_INF_adfc_config_xml_home"));
    }

    @Test
    public void testPageUrlFollowsAdfSecurity() throws Exception {
        // The sample's adf-config.xml enforces authorization, so the secure producer and viewer
        // page are used. Turning enforcement off below switches both to the plain ones.
        String secure = url(ide(VC + "home.jspx", RUN));
        assertTrue(secure.startsWith("http://127.0.0.1:7101/PortletBridgeTester-Portal-context-root/reghandler"
                                     + "?producerId=/oracle/adf/portlet/TestPortletBridgeProducerSecure"
                                     + "&connectionName=TestPortletBridgeProducerSecure&redirectURL="));
        assertTrue(secure.contains("PortletTestViewerSecure.jspx"));

        String adfConfig = ".adf/META-INF/adf-config.xml";
        write(adfConfig, read(adfConfig).replace("authorizationEnforce=\"true\"",
                                                 "authorizationEnforce=\"false\""));
        String plain = url(ide(VC + "home.jspx", RUN));
        assertTrue(plain.contains("?producerId=/oracle/adf/portlet/TestPortletBridgeProducer&connectionName=TestPortletBridgeProducer&"));
        assertTrue(plain.contains("PortletTestViewer.jspx%3FportletInstanceId%3D%2Foracle%2Fadf%2Fportlet%2FTestPortletBridgeProducer%2FofferedPortlets%2Fadf_jsf__home_jspx"));
    }

    @Test
    public void cancelledParameterDialogStartsNothing() throws Exception {
        // Cancelling the parameter dialog must stop before any deployment and before a run or
        // debug process starts.
        answer("cancel");
        String out = ide(EMP_FLOW, RUN);
        assertTrue(out.contains("Dialog: Portlet Parameters\nAnswer: cancel"));
        assertFalse(out.contains("process started"));
        assertFalse(out.contains("Deployed:"));
    }
}

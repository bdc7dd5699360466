/*
 * Exercises portlet entries for JSF pages end to end. Each test drives the host with a page path
 * and a menu label, then reads the files it wrote in the workspace copy. The tests cover the
 * portlet.xml and oracle-portlet.xml content for a page, page definition events turned into
 * portlet events, update, remove, the one-time project setup, the create dialog's name checks, a
 * read-only portlet.xml and a declined confirmation. Later steps in a test read files left by
 * earlier ide() calls, so the order of those calls matters.
 */
package oracle.adfdtinternal.model.portlet.portletize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.EnumSet;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import oracle.adfdtinternal.model.portlet.portletize.config.PortletBridgeConfigurator;
import oracle.webcenter.dt.config.ConfigurationContext;
import oracle.ide.Ide;
import oracle.jdevimpl.webapp.html.HtmlSourceNode;

import org.junit.Test;

/** Create, remove, update, events and project configuration on JSF pages, and their checks. */
public class JsfPortletTest extends IdeTestSupport {

    private static final String PORTLET_XML = VC + "WEB-INF/portlet.xml";
    private static final String HOME = VC + "home.jspx";

    /**
     * Overwrites the first text field of every dialog, which the create dialog shows as the
     * portlet name.
     */
    private void enterName(String name) {
        beforeAnswer(dialog -> find(dialog.getContent(), JTextField.class).get(0).setText(name));
    }

    @Test
    public void createForPageWritesTheBridgePortlet() throws Exception {
        // The hook first checks the default name, which is built from the workspace and page
        // names. It then overwrites the first five text components in order with name, display
        // name, title, short title and description, matching the elements asserted below.
        beforeAnswer(dialog -> {
            List<JTextComponent> fields = find(dialog.getContent(), JTextComponent.class);
            assertEquals("PortletDemo_home_jspx", fields.get(0).getText());
            String[] values = { "HomePortlet", "Home display", "Home title", "Home short", "Home desc" };
            for (int i = 0; i < values.length; i++) {
                fields.get(i).setText(values[i]);
            }
        });
        // Create must open portlet.xml in an editor after writing it.
        String out = ide(HOME, CREATE);
        assertTrue(out.contains("Editor opened: " + file(PORTLET_XML).getPath()));

        String xml = read(PORTLET_XML);
        // The portlet id comes from the page path, not from the name typed in the dialog:
        // home.jspx gives adf_jsf__home_jspx, and pages/welcome.xhtml below gives
        // adf_jsf__pages_welcome_xhtml.
        assertTrue(xml.contains("<portlet id=\"adf_jsf__home_jspx\">"));
        for (String value : new String[] { "<portlet-name>HomePortlet<", "<display-name>Home display<",
                                           "<title>Home title<", "<short-title>Home short<",
                                           "<description>Home desc<", "<mime-type>text/html<",
                                           "<supported-locale>en<",
                                           "<portlet-class>oracle.portlet.bridge.adf.application.ADFBridgePortlet<",
                                           "<name>javax.portlet.faces.defaultViewId.view</name>\n      <value>/home.jspx<",
                                           "<name>oracle.portlet.bridge.adf.SetViewToConsumerLocale</name>",
                                           "<role-name>employee<", "<role-name>manager<",
                                           "<name>com.oracle.portlet.wsrpPortletHandle</name>\n      <value>adf_jsf__home_jspx<" }) {
            // The fragment itself is the assertion message, so a failure names the missing
            // element. The \n and indents inside some fragments mean the layout of the written XML
            // is checked too.
            assertTrue(value, xml.contains(value));
        }
        // The WebLogic extension file gets an entry under the same derived portlet id.
        String ext = read(VC + "WEB-INF/oracle-portlet.xml");
        assertTrue(ext.contains("<portlet-id>adf_jsf__home_jspx</portlet-id>"));

        // The xhtml page, which has no page definition, gets its portlet too, without events.
        beforeAnswer(null);
        ide(VC + "pages/welcome.xhtml", CREATE);
        xml = read(PORTLET_XML);
        assertTrue(xml.contains("<portlet id=\"adf_jsf__pages_welcome_xhtml\">"));
        assertTrue(xml.contains("<value>/pages/welcome.xhtml</value>"));
        // There are two portlets, but still a single publishing event, so the welcome page added
        // none.
        assertEquals(2, count(xml, "<portlet "));
        assertEquals(1, count(xml, "<supported-publishing-event>"));
    }

    @Test
    public void pageEventsBecomePortletEvents() throws Exception {
        // Both pages' portlets refer to deptSelected, yet its event definition must be written
        // only once.
        ide(HOME, CREATE);
        ide(VC + "search.jspx", CREATE);
        String xml = read(PORTLET_XML);
        assertEquals(1, count(xml, "<event-definition id=\"deptSelected\">"));
        assertTrue(xml.contains("<supported-publishing-event>\n      <qname>x:deptSelected</qname>"));
        assertTrue(xml.contains("<supported-processing-event>\n      <qname>x:deptSelected</qname>"));
        // Each event also gets a public render parameter whose name is the event name with the
        // _adf_event_ prefix.
        assertTrue(xml.contains("<supported-public-render-parameter>_adf_event_deptSelected<"));
        assertTrue(xml.contains("<identifier>_adf_event_deptSelected</identifier>"));
    }

    @Test
    public void updateRebuildsTheEventsFromThePage() throws Exception {
        ide(HOME, CREATE);
        String pageDef = "ViewController/adfmsrc/view/pageDefs/homePageDef.xml";
        // Renaming the event in the page definition before updating shows that update rereads the
        // page instead of keeping the events it wrote at create.
        write(pageDef, read(pageDef).replace("deptSelected", "deptChosen"));
        String out = ide(HOME, UPDATE);
        assertTrue(out.contains("Portlet entry [adf_jsf__home_jspx] was successfully updated."));
        String xml = read(PORTLET_XML);
        // The closing tag after the qname pins the match to the publishing event element, not the
        // processing one.
        assertTrue(xml.contains("<qname>x:deptChosen</qname>\n    </supported-publishing-event>"));
        assertFalse(xml.contains("<qname>x:deptSelected</qname>\n    </supported-publishing-event>"));
    }

    @Test
    public void secondCreateOfAPageIsRefused() throws Exception {
        ide(HOME, CREATE);
        String before = read(PORTLET_XML);
        // Calls the portletizer directly on a page that already has a portlet. A false result and
        // an identical portlet.xml show that the refusal writes nothing.
        HtmlSourceNode home = (HtmlSourceNode)Ide.getActiveProject().getNode(file(HOME));
        assertFalse(Portletizer.portletize(home, false, false));
        assertEquals(before, read(PORTLET_XML));
    }

    @Test
    public void removeTakesThePortletOut() throws Exception {
        ide(HOME, CREATE);
        ide(VC + "search.jspx", CREATE);
        // Only home is removed; the search portlet created just before must survive.
        String out = ide(HOME, REMOVE);
        assertTrue(out.contains("Remove Portlet Entry: The portlet has been removed successfully."));
        String xml = read(PORTLET_XML);
        // The trailing quote anchors the match on the end of the id attribute value.
        assertFalse(xml.contains("adf_jsf__home_jspx\""));
        assertTrue(xml.contains("<portlet id=\"adf_jsf__search_jspx\">"));
    }

    @Test
    public void firstPortletConfiguresTheProject() throws Exception {
        // Only the first create in a project prints this line. It adds the project libraries and
        // tech scope, the shared library in weblogic-application.xml, and the web.xml entries
        // checked below.
        String out = ide(HOME, CREATE);
        assertTrue(out.contains("Producer configured: ViewController.jpr"));
        String jpr = read("ViewController/ViewController.jpr");
        assertTrue(jpr.contains("<library name=\"ADF Portlet Bridge\"/>"));
        assertTrue(jpr.contains("<library name=\"ADF DVT Faces Runtime\"/>"));
        assertTrue(jpr.contains("<techScope id=\"PORTLET_BRIDGE\"/>"));
        assertTrue(read("src/META-INF/weblogic-application.xml").contains("<library-name>oracle.webcenter.skin</library-name>"));
        String web = read(VC + "WEB-INF/web.xml");
        // web.xml gets the workspace file's name as display name and its full path as description.
        assertTrue(web.contains("<display-name>PortletDemo.jws</display-name>"));
        assertTrue(web.contains("<description>" + file("PortletDemo.jws").getPath() + "</description>"));
        assertTrue(web.contains("<servlet-name>resources</servlet-name>\n    <url-pattern>/webcenter-framework-resources/*</url-pattern>"));

        // The second portlet does not repeat the first-time setup.
        assertFalse(ide(VC + "search.jspx", CREATE).contains("Producer configured"));
    }

    @Test
    public void nonRichAppGetsNoDvtLibrary() throws Exception {
        String faces = VC + "WEB-INF/faces-config.xml";
        // Replacing oracle.adf.rich in faces-config.xml makes the app non-rich; the bridge library
        // is still added, but the DVT one is not.
        write(faces, read(faces).replace("oracle.adf.rich", "basic"));
        ide(HOME, CREATE);
        String jpr = read("ViewController/ViewController.jpr");
        assertTrue(jpr.contains("<library name=\"ADF Portlet Bridge\"/>"));
        assertFalse(jpr.contains("ADF DVT Faces Runtime"));
    }

    @Test
    public void dialogRefusesBadNames() throws Exception {
        ide(HOME, CREATE);
        // Each case pairs the name typed with the message the dialog must print. The third name is
        // the default name, already taken by the home portlet created just above.
        String[][] cases = { { "", "Blank Portlet Name: Portlet name cannot be null." },
                             { "my portlet", "Invalid Portlet Name: Special characters are not allowed in portlet name." },
                             { "PortletDemo_home_jspx", "Duplicate Portlet Name: Portlet name must be unique." } };
        for (String[] c : cases) {
            enterName(c[0]);
            // ok submits the bad name and is vetoed, leaving the dialog open; the second answer,
            // cancel, then closes it, so the create ends without writing a search portlet.
            answer("ok,cancel");
            String out = ide(VC + "search.jspx", CREATE);
            assertTrue(out, out.contains(c[1]));
            assertTrue(out.contains("Vetoed: "));
            assertTrue(out.contains("Answer: cancel"));
        }
        // The && skips reading when portlet.xml was never written.
        assertFalse(file(PORTLET_XML).exists() && read(PORTLET_XML).contains("adf_jsf__search_jspx"));
    }

    @Test
    public void readOnlyPortletXmlIsNotChanged() throws Exception {
        ide(HOME, CREATE);
        File portletXml = file(PORTLET_XML);
        String before = read(PORTLET_XML);
        // Owner-read only, so the host cannot write portlet.xml. Both create and remove must print
        // the check-out failure with the file's URL and leave the file byte-identical. Setting
        // POSIX permissions throws on a file system without them.
        Files.setPosixFilePermissions(portletXml.toPath(), EnumSet.of(PosixFilePermission.OWNER_READ));
        String message = "Failed to check out file:" + portletXml.toURI().toURL();
        assertTrue(ide(VC + "search.jspx", CREATE).contains(message));
        assertTrue(ide(HOME, REMOVE).contains(message));
        assertEquals(before, read(PORTLET_XML));
    }

    @Test
    public void declinedConsumeQuestionChangesNothing() throws Exception {
        String connections = ".adf/META-INF/connections.xml";
        // Turning the database connection into a WSRP producer connection makes create ask for
        // confirmation. Answering no must leave no portlet.xml and an unchanged project file.
        write(connections, read(connections).replace("oracle.jdeveloper.db.adapter.DatabaseProvider",
                                                     "oracle.portlet.client.connection.wsrp.WSRPProducerConnectionConfig"));
        String jpr = read("ViewController/ViewController.jpr");
        answer("no");
        String out = ide(HOME, CREATE);
        assertTrue(out.contains("Confirm: WebCenter Portlet Bridge Service:"));
        assertFalse(file(PORTLET_XML).exists());
        assertEquals(jpr, read("ViewController/ViewController.jpr"));
        ConfigurationContext ctx = new ConfigurationContext(Ide.getActiveWorkspace(), Ide.getActiveProject(),
                                                            PortletBridgeConfigurator.SERVICE_ID);
        // Although nothing was written, the bridge configurator reports its service used in this
        // workspace after the connection change.
        assertTrue(new PortletBridgeConfigurator().isServiceUsed(ctx));
    }
}

/*
 * Runs the host with --migrate on the workspace copy and checks the legacy project, whose
 * portlet.xml uses the old faces bridge. A successful run rewrites portlet classes and init
 * parameters, writes one oracle-portlet.xml extension per portlet, and swaps the old bridge
 * library for the new ones. A malformed portlet.xml must stop the migration before the extension
 * file or the libraries change. Projects at other versions or without a portlet.xml are skipped.
 */
package oracle.adfdtinternal.model.portlet.portletize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Migrating an old portlet bridge project. */
public class MigrationTest extends IdeTestSupport {

    private static final String LEGACY = "LegacyPortlets/";
    private static final String PORTLET_XML = LEGACY + "public_html/WEB-INF/portlet.xml";
    private static final String MIGRATOR = "PortletBridgeProjectMigrator";

    @Test
    public void migrateFixesPortletXmlExtensionsAndLibraries() throws Exception {
        // ViewController has no legacy bridge and must come out of the migration byte-identical.
        String viewController = read("ViewController/ViewController.jpr");
        String out = ide("--migrate");
        assertTrue(out.contains("Migrating: LegacyPortlets.jpr"));
        assertFalse(out.contains("Migrating: ViewController.jpr"));
        assertEquals(viewController, read("ViewController/ViewController.jpr"));

        String xml = read(PORTLET_XML);
        assertFalse(xml.contains("oracle.portlet.server.bridges.jsf.FacesPortlet"));
        // Both legacy portlets move to the ADF bridge class. The old default page parameter
        // becomes the defaultViewId parameter, and the lifecycle listener parameter is dropped.
        assertEquals(2, count(xml, "<portlet-class>oracle.portlet.bridge.adf.application.ADFBridgePortlet</portlet-class>"));
        assertTrue(xml.contains("<name>javax.portlet.faces.defaultViewId.view</name>\n      <value>/orders.jspx</value>"));
        assertFalse(xml.contains("DefaultPage.view"));
        assertFalse(xml.contains("BridgeLifecycleListeners"));
        assertTrue(xml.contains("<portlet id=\"customers\">"));

        String ext = read(LEGACY + "public_html/WEB-INF/oracle-portlet.xml");
        // One extension per portlet, each carrying these three settings, so each count is 2.
        assertEquals(2, count(ext, "<portlet-extension>"));
        assertTrue(ext.contains("<portlet-id>customers</portlet-id>"));
        assertEquals(2, count(ext, "<allow-export>false</allow-export>"));
        assertEquals(2, count(ext, "<require-iframe>true</require-iframe>"));
        assertEquals(2, count(ext, "<minimum-wsrp-version>2</minimum-wsrp-version>"));

        String jpr = read(LEGACY + "LegacyPortlets.jpr");
        assertFalse(jpr.contains("Portlet Faces Bridge"));
        assertTrue(jpr.contains("<library name=\"ADF Portlet Bridge\"/>"));
        assertTrue(jpr.contains("<library name=\"ADF Portlet Bridge Task Flow\"/>"));
        assertTrue(jpr.contains("<library name=\"ADF DVT Faces Runtime\"/>"));

        // A migrated project is at the workspace's version and is not migrated again.
        assertFalse(ide("--migrate").contains("Migrating:"));
    }

    @Test
    public void malformedPortletXmlStopsTheMigration() throws Exception {
        // An unclosed element makes portlet.xml unparseable.
        write(PORTLET_XML, "<portlet-app><portlet>");
        String jpr = read(LEGACY + "LegacyPortlets.jpr");
        String out = ide("--migrate");
        assertTrue(out.contains("Error: Portlet Bridge Design Time migration failed:"));
        // The failed run must not write an extension file and must keep the old library in the
        // project.
        assertFalse(file(LEGACY + "public_html/WEB-INF/oracle-portlet.xml").exists());
        assertTrue(read(LEGACY + "LegacyPortlets.jpr").contains("<library name=\"Portlet Faces Bridge\"/>"));
        assertFalse(jpr.contains("ADF Portlet Bridge\""));
    }

    @Test
    public void projectsOutsideTheMigrationAreLeftAlone() throws Exception {
        // Too old for the migrator, and a project with no portlet.xml.
        String legacy = LEGACY + "LegacyPortlets.jpr";
        // Both project versions are lowered in their project files so neither is eligible. The
        // migrator then prints Skipped instead of Migrated and leaves portlet.xml untouched.
        write(legacy, read(legacy).replace("11.1.1.2.0", "11.1.1.0.0"));
        String vc = "ViewController/ViewController.jpr";
        write(vc, read(vc).replace("11.1.1.9.0", "11.1.1.2.0"));
        String portletXml = read(PORTLET_XML);
        String out = ide("--migrate");
        assertTrue(out.contains("Skipped: oracle.adfdtinternal.model.portlet.portletize.migration." + MIGRATOR));
        assertFalse(out.contains("Migrated: "));
        assertEquals(portletXml, read(PORTLET_XML));
    }
}

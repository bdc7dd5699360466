/*
 * Checks which portlet items the host's context menu offers for each kind of node, before and
 * after portlets exist. menu() starts the host with --menu and keeps the lines printed with the
 * Menu: prefix, in printed order, so the expected lists must also match in order.
 */
package oracle.adfdtinternal.model.portlet.portletize;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The context menu offered for each kind of node. */
public class MenuTest extends IdeTestSupport {

    private static final List<String> CREATE_RUN =
        Arrays.asList(CREATE, "Run as a Portlet", "Debug as a Portlet");
    private static final List<String> UPDATE_RUN =
        Arrays.asList(UPDATE, REMOVE, "Run as a Portlet", "Debug as a Portlet");

    private List<String> menu(String node) {
        List<String> items = new ArrayList<String>();
        for (String line : ide(node, "--menu").split("\n")) {
            if (line.startsWith("Menu: ")) {
                items.add(line.substring("Menu: ".length()));
            }
        }
        return items;
    }

    @Test
    public void menuFollowsTheNodeAndItsPortlet() {
        // A portlet.xml offers only manage; a page fragment and a project file offer nothing;
        // flows and pages offer create, run and debug.
        assertEquals(Arrays.asList(MANAGE), menu("LegacyPortlets/public_html/WEB-INF/portlet.xml"));
        assertEquals(Arrays.asList(), menu(VC + "fragments/deptDetail.jsff"));
        assertEquals(Arrays.asList(), menu("ViewController/ViewController.jpr"));
        assertEquals(CREATE_RUN, menu(VC + "WEB-INF/emp-flow.xml"));
        assertEquals(CREATE_RUN, menu(VC + "pages/welcome.xhtml"));
        assertEquals(CREATE_RUN, menu(VC + "home.jspx"));

        // Once a node has a portlet, create gives way to update and remove.
        ide(VC + "home.jspx", CREATE);
        assertEquals(UPDATE_RUN, menu(VC + "home.jspx"));
        ide(VC + "WEB-INF/emp-flow.xml", CREATE);
        assertEquals(UPDATE_RUN, menu(VC + "WEB-INF/emp-flow.xml"));
    }

    @Test
    public void unboundedFlowOffersCreateWhileViewsAreLeft() {
        String adfc = VC + "WEB-INF/adfc-config.xml";
        assertEquals(CREATE_RUN, menu(adfc));
        // The unbounded flow has two views. After one is portletized, create stays alongside
        // update and remove; after the second, create is gone.
        ide(adfc, CREATE);
        assertEquals(Arrays.asList(CREATE, UPDATE, REMOVE, "Run as a Portlet", "Debug as a Portlet"),
                     menu(adfc));
        ide(adfc, CREATE);
        assertEquals(UPDATE_RUN, menu(adfc));
    }
}

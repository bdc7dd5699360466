// Stand-in for the host IDE: edits the servlets and filters of web.xml.
package oracle.webcenter.dt.config.war;

import java.util.Arrays;
import java.util.List;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.webcenter.dt.config.ConfigurationContext;
import oracle.webcenter.internal.dt.config.DomUtil;
import org.w3c.dom.Element;

/**
 * Works on the live DOM of the project's web.xml node, so the XML views of the same file see
 * every change; nothing is added twice, and a file is saved only when it changed.
 */
public class WebAppModel {

    /** The order of the web-app children (javaee web-app 2.5). */
    private static final List<String> WEB_APP_ORDER = Arrays.asList(
        "description", "display-name", "icon", "distributable", "context-param", "filter",
        "filter-mapping", "listener", "servlet", "servlet-mapping", "session-config",
        "mime-mapping", "welcome-file-list", "error-page", "jsp-config", "security-constraint",
        "login-config", "security-role", "env-entry", "ejb-ref", "ejb-local-ref", "service-ref",
        "resource-ref", "resource-env-ref", "message-destination-ref", "persistence-context-ref",
        "persistence-unit-ref", "post-construct", "pre-destroy", "message-destination",
        "locale-encoding-mapping-list");

    public WebAppModel() {
    }

    /** The servlet with that servlet-name, or null (also when there is no web.xml). */
    public WebAppServlet getServlet(ConfigurationContext context, String servletName) {
        Element servlet = findServlet(context, "servlet-name", servletName);
        return servlet == null ? null : new WebAppServlet(servletName);
    }

    /** The first servlet with that servlet-class, or null (also when there is no web.xml). */
    public WebAppServlet getServletByClassName(ConfigurationContext context, String className) {
        Element servlet = findServlet(context, "servlet-class", className);
        return servlet == null ? null : new WebAppServlet(DomUtil.text(servlet, "servlet-name"));
    }

    /** Maps the servlet to the url pattern unless that mapping exists. */
    public void addServletMapping(ConfigurationContext context, String servletName,
                                  String urlPattern) {
        WebAppNode node = WebAppNode.findOrCreateIn(context.getProject());
        Element webApp = node.getDocument().getDocumentElement();
        for (Element mapping : DomUtil.children(webApp, "servlet-mapping")) {
            if (servletName.equals(DomUtil.text(mapping, "servlet-name")) &&
                hasText(mapping, "url-pattern", urlPattern)) {
                return;
            }
        }
        Element mapping = DomUtil.addInOrder(webApp, "servlet-mapping", WEB_APP_ORDER);
        DomUtil.add(mapping, "servlet-name", servletName, null);
        DomUtil.add(mapping, "url-pattern", urlPattern, null);
        node.save();
    }

    /** Declares the filter unless a filter of that name exists, then adds its missing mappings. */
    public void addFilter(ConfigurationContext context, WebAppFilter filter) {
        WebAppNode node = WebAppNode.findOrCreateIn(context.getProject());
        Element webApp = node.getDocument().getDocumentElement();
        boolean changed = false;
        if (findChild(webApp, "filter", "filter-name", filter.getName()) == null) {
            Element element = DomUtil.addInOrder(webApp, "filter", WEB_APP_ORDER);
            DomUtil.add(element, "filter-name", filter.getName(), null);
            DomUtil.add(element, "filter-class", filter.getClassName(), null);
            changed = true;
        }
        for (FilterMapping mapping : filter.getMappings()) {
            String targetName =
                mapping.getType() == FilterMappingType.SERVLET ? "servlet-name" : "url-pattern";
            if (!hasFilterMapping(webApp, filter.getName(), targetName, mapping.getTarget())) {
                Element element =
                    DomUtil.addInOrder(webApp, "filter-mapping", WEB_APP_ORDER);
                DomUtil.add(element, "filter-name", filter.getName(), null);
                DomUtil.add(element, targetName, mapping.getTarget(), null);
                for (String dispatcher : mapping.getDispatchers()) {
                    DomUtil.add(element, "dispatcher", dispatcher, null);
                }
                changed = true;
            }
        }
        if (changed) {
            node.save();
        }
    }

    private static Element findServlet(ConfigurationContext context, String childName,
                                       String value) {
        WebAppNode node = WebAppNode.findInElement(context.getProject());
        if (node == null) {
            return null;
        }
        return findChild(node.getDocument().getDocumentElement(), "servlet", childName, value);
    }

    /** The first element of that name whose child childName has the value, or null. */
    private static Element findChild(Element parent, String name, String childName,
                                     String value) {
        for (Element element : DomUtil.children(parent, name)) {
            if (value.equals(DomUtil.text(element, childName))) {
                return element;
            }
        }
        return null;
    }

    private static boolean hasFilterMapping(Element webApp, String filterName, String targetName,
                                            String target) {
        for (Element mapping : DomUtil.children(webApp, "filter-mapping")) {
            if (filterName.equals(DomUtil.text(mapping, "filter-name")) &&
                hasText(mapping, targetName, target)) {
                return true;
            }
        }
        return false;
    }

    /** Whether one of the children of that name has the text. */
    private static boolean hasText(Element parent, String childName, String text) {
        for (Element child : DomUtil.children(parent, childName)) {
            if (text.equals(child.getTextContent().trim())) {
                return true;
            }
        }
        return false;
    }
}

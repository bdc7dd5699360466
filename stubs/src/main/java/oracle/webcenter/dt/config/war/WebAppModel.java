// Stand-in for the host IDE: edits the servlets and filters of web.xml.
package oracle.webcenter.dt.config.war;

import oracle.jdeveloper.javaee.xml.WebAppType;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.webcenter.dt.config.ConfigurationContext;
import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Element;

/**
 * Works on the live DOM of the project's web.xml node, so the XML views of the same file see
 * every change; nothing is added twice, and a file is saved only when it changed.
 */
public class WebAppModel {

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
        return servlet == null ? null
            : new WebAppServlet(DomUtil.childText(servlet, "servlet-name"));
    }

    /** Maps the servlet to the url pattern unless that mapping exists. */
    public void addServletMapping(ConfigurationContext context, String servletName,
                                  String urlPattern) {
        WebAppNode node = WebAppNode.findOrCreateIn(context.getProject());
        WebAppType webApp = new WebAppType(node.getDocument().getDocumentElement());
        for (Element mapping : webApp.getChildren("servlet-mapping")) {
            if (servletName.equals(DomUtil.childText(mapping, "servlet-name")) &&
                hasText(mapping, "url-pattern", urlPattern)) {
                return;
            }
        }
        Element mapping = addInOrder(webApp, "servlet-mapping");
        DomUtil.add(mapping, "servlet-name", servletName, null);
        DomUtil.add(mapping, "url-pattern", urlPattern, null);
        node.save();
    }

    /** Declares the filter unless a filter of that name exists, then adds its missing mappings. */
    public void addFilter(ConfigurationContext context, WebAppFilter filter) {
        WebAppNode node = WebAppNode.findOrCreateIn(context.getProject());
        WebAppType webApp = new WebAppType(node.getDocument().getDocumentElement());
        boolean changed = false;
        if (findChild(webApp, "filter", "filter-name", filter.getName()) == null) {
            Element element = addInOrder(webApp, "filter");
            DomUtil.add(element, "filter-name", filter.getName(), null);
            DomUtil.add(element, "filter-class", filter.getClassName(), null);
            changed = true;
        }
        for (FilterMapping mapping : filter.getMappings()) {
            String targetName =
                mapping.getType() == FilterMappingType.SERVLET ? "servlet-name" : "url-pattern";
            if (!hasFilterMapping(webApp, filter.getName(), targetName, mapping.getTarget())) {
                Element element = addInOrder(webApp, "filter-mapping");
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
        return findChild(new WebAppType(node.getDocument().getDocumentElement()), "servlet",
                         childName, value);
    }

    /** A new child of web-app, put in its place in the web-app order. */
    private static Element addInOrder(WebAppType webApp, String name) {
        Element element = webApp.createElement(name);
        webApp.insertInOrder(element);
        return element;
    }

    /** The first web-app child of that name whose child childName has the value, or null. */
    private static Element findChild(WebAppType webApp, String name, String childName,
                                     String value) {
        for (Element element : webApp.getChildren(name)) {
            if (value.equals(DomUtil.childText(element, childName))) {
                return element;
            }
        }
        return null;
    }

    private static boolean hasFilterMapping(WebAppType webApp, String filterName,
                                            String targetName, String target) {
        for (Element mapping : webApp.getChildren("filter-mapping")) {
            if (filterName.equals(DomUtil.childText(mapping, "filter-name")) &&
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

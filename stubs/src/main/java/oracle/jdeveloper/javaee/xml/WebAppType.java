// Stand-in for the host IDE: the web.xml web-app element.
package oracle.jdeveloper.javaee.xml;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A live view of the web-app element: the lists read the DOM on each call, and adding to them
 * puts the element in its place in the javaee web-app 2.5 order.
 */
public class WebAppType {

    /** The order of web-app's children. */
    private static final List<String> ORDER = Arrays.asList(
        "description", "display-name", "icon", "distributable", "context-param", "filter",
        "filter-mapping", "listener", "servlet", "servlet-mapping", "session-config",
        "mime-mapping", "welcome-file-list", "error-page", "taglib", "jsp-config",
        "security-constraint", "login-config", "security-role", "env-entry", "ejb-ref",
        "ejb-local-ref", "service-ref", "resource-ref", "resource-env-ref",
        "message-destination-ref", "persistence-context-ref", "persistence-unit-ref",
        "post-construct", "pre-destroy", "message-destination", "locale-encoding-mapping-list");

    private final Element mWebApp;

    /** Host-internal: the view of a web-app element. */
    public WebAppType(Element webApp) {
        mWebApp = webApp;
    }

    public List<DescriptionType> getDescriptionList() {
        return new ChildList<DescriptionType>("description", DescriptionType::new);
    }

    public List<DisplayNameType> getDisplayNameList() {
        return new ChildList<DisplayNameType>("display-name", DisplayNameType::new);
    }

    public List<FilterType> getFilterList() {
        return new ChildList<FilterType>("filter", FilterType::new);
    }

    public List<SecurityRoleType> getSecurityRoleList() {
        return new ChildList<SecurityRoleType>("security-role", SecurityRoleType::new);
    }

    /** A new description, not yet in the file (add it to getDescriptionList()). */
    public DescriptionType createDescription() {
        return new DescriptionType(createElement("description"));
    }

    /** A new display-name, not yet in the file (add it to getDisplayNameList()). */
    public DisplayNameType createDisplayName() {
        return new DisplayNameType(createElement("display-name"));
    }

    /** Host-internal: a new element of web-app's namespace, not yet in the file. */
    public Element createElement(String name) {
        String prefix = mWebApp.getPrefix();
        return mWebApp.getOwnerDocument().createElementNS(
            mWebApp.getNamespaceURI(), prefix == null ? name : prefix + ":" + name);
    }

    /** Host-internal: the children of web-app with that name. */
    public List<Element> getChildren(String name) {
        return DomUtil.children(mWebApp, name);
    }

    /** Host-internal: puts a new child of web-app in its place (after those before it). */
    public void insertInOrder(Element element) {
        int place = ORDER.indexOf(DomUtil.localName(element));
        Node after = null;
        Node firstElement = null;
        for (Node child = mWebApp.getFirstChild(); child != null;
             child = child.getNextSibling()) {
            if (child.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            if (firstElement == null) {
                firstElement = child;
            }
            int childPlace = ORDER.indexOf(DomUtil.localName(child));
            if (childPlace >= 0 && childPlace <= place) {
                after = child;
            }
        }
        if (place < 0) {
            mWebApp.appendChild(element);
        } else if (after != null) {
            mWebApp.insertBefore(element, after.getNextSibling());
        } else {
            mWebApp.insertBefore(element, firstElement);
        }
    }

    /** The live list of web-app's children with one name. */
    private class ChildList<T extends WebAppElement> extends AbstractList<T> {

        private final String mName;
        private final Function<Element, T> mView;

        ChildList(String name, Function<Element, T> view) {
            mName = name;
            mView = view;
        }

        @Override
        public T get(int index) {
            return mView.apply(getChildren(mName).get(index));
        }

        @Override
        public int size() {
            return getChildren(mName).size();
        }

        @Override
        public void add(int index, T item) {
            List<Element> children = getChildren(mName);
            if (index < children.size()) {
                mWebApp.insertBefore(item.getElement(), children.get(index));
            } else {
                insertInOrder(item.getElement());
            }
        }

        @Override
        public T remove(int index) {
            Element old = getChildren(mName).get(index);
            mWebApp.removeChild(old);
            return mView.apply(old);
        }
    }
}

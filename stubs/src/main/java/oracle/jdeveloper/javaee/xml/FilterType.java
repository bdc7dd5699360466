// Stand-in for the host IDE: a web.xml filter.
package oracle.jdeveloper.javaee.xml;

import org.w3c.dom.Element;

public class FilterType extends WebAppElement {

    /** Host-internal: the view of a filter element. */
    public FilterType(Element element) {
        super(element);
    }

    public String getFilterClass() {
        return getChildText("filter-class");
    }
}

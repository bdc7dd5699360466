// Stand-in for the host IDE: the binding application (DataBindings.cpx).
package oracle.adfdt.model.objects;

import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Element;

public class Application {

    private final Element mElement;

    /** A view of the Application root element of DataBindings.cpx. */
    public Application(Element element) {
        mElement = element;
    }

    public PageMap getPageMap() {
        return new PageMap(DomUtil.child(mElement, "pageMap"));
    }

    /** The dotted path of a page definition usage ("view.pageDefs.homePageDef"), or null. */
    public String getPageDefinitionPath(String usageId) {
        for (Element page : DomUtil.children(DomUtil.child(mElement, "pageDefinitionUsages"),
                                             "page")) {
            if (usageId.equals(page.getAttribute("id"))) {
                return DomUtil.attribute(page, "path");
            }
        }
        return null;
    }
}

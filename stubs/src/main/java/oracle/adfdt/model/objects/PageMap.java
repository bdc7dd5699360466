// Stand-in for the host IDE: the page map of the binding application.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.List;
import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Element;

public class PageMap {

    private final Element mElement;

    /** A view of the pageMap element (null: an empty page map). */
    public PageMap(Element element) {
        mElement = element;
    }

    public List<PageMapEntry> getEntries() {
        List<PageMapEntry> ret = new ArrayList<PageMapEntry>();
        for (Element page : DomUtil.children(mElement, "page")) {
            ret.add(new PageMapEntry(DomUtil.attribute(page, "path"),
                                     DomUtil.attribute(page, "usageId")));
        }
        return ret;
    }

    /** The usage id of the first entry with this path, or null. */
    public String getUsageId(String path) {
        for (PageMapEntry entry : getEntries()) {
            if (path != null && path.equals(entry.getPath())) {
                return entry.getPageDefinitionId();
            }
        }
        return null;
    }
}

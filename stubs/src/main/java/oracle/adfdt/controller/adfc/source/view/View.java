// Stand-in for the host IDE: a view activity of a task flow.
package oracle.adfdt.controller.adfc.source.view;

import java.net.MalformedURLException;
import java.net.URL;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.bali.xml.model.XmlContext;
import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Element;

public class View extends Activity {

    public View(XmlContext xmlContext, Element element) {
        super(xmlContext, element);
    }

    /** The page of the view's page element, or null when it has none. */
    public Page getPage() {
        String value = DomUtil.text(DomUtil.child(getElement(), "page"));
        if (value == null) {
            return null;
        }
        URL url = null;
        URL htmlRoot = getXmlContext().getProject().getHtmlRoot();
        if (htmlRoot != null) {
            try {
                url = new URL(htmlRoot, value.startsWith("/") ? value.substring(1) : value);
            } catch (MalformedURLException e) {
                url = null;
            }
        }
        return new Page(value, url);
    }
}

// Stand-in for the host IDE: a child element of web.xml's web-app, seen through the live DOM.
package oracle.jdeveloper.javaee.xml;

import oracle.xml.parser.v2.DomUtil;
import org.w3c.dom.Element;

public abstract class WebAppElement {

    private final Element mElement;

    protected WebAppElement(Element element) {
        mElement = element;
    }

    /** Host-internal: the DOM element. */
    public Element getElement() {
        return mElement;
    }

    /** The trimmed text of the element; null when empty. */
    protected String getText() {
        String text = mElement.getTextContent().trim();
        return text.length() == 0 ? null : text;
    }

    protected void setText(String text) {
        mElement.setTextContent(text);
    }

    /** The trimmed text of the first child element with that name; null if none. */
    protected String getChildText(String name) {
        return DomUtil.childText(mElement, name);
    }
}

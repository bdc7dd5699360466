// Stand-in for the host IDE: a child element of web.xml's web-app, seen through the live DOM.
package oracle.jdeveloper.javaee.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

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
        for (Node child = mElement.getFirstChild(); child != null;
             child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(WebAppType.nameOf(child))) {
                return child.getTextContent().trim();
            }
        }
        return null;
    }
}

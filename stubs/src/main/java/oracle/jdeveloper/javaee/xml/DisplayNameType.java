// Stand-in for the host IDE: a web.xml display-name.
package oracle.jdeveloper.javaee.xml;

import org.w3c.dom.Element;

public class DisplayNameType extends WebAppElement {

    /** Host-internal: the view of a display-name element. */
    public DisplayNameType(Element element) {
        super(element);
    }

    public String getValue() {
        return getText();
    }

    public void setValue(String value) {
        setText(value);
    }
}

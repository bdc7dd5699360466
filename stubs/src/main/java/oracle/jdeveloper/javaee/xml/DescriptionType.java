// Stand-in for the host IDE: a web.xml description.
package oracle.jdeveloper.javaee.xml;

import org.w3c.dom.Element;

public class DescriptionType extends WebAppElement {

    /** Host-internal: the view of a description element. */
    public DescriptionType(Element element) {
        super(element);
    }

    public String getValue() {
        return getText();
    }

    public void setValue(String value) {
        setText(value);
    }
}

// Stand-in for the host IDE: a web.xml description.
package oracle.jdeveloper.javaee.xml;

public class DescriptionType {

    public String getValue() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void setValue(String value) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

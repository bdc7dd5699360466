// Stand-in for the host IDE: a web.xml display-name.
package oracle.jdeveloper.javaee.xml;

public class DisplayNameType {

    public String getValue() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void setValue(String value) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

// Stand-in for the host IDE: a web.xml filter.
package oracle.jdeveloper.javaee.xml;

public class FilterType {

    public String getFilterClass() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

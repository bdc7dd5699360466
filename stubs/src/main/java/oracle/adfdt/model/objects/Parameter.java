// Stand-in for the host IDE: a parameter of an event consumer.
package oracle.adfdt.model.objects;

public class Parameter {

    public String getParameterName() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public String getParameterValue() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

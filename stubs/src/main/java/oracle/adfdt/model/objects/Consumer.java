// Stand-in for the host IDE: a consumer of a contextual event.
package oracle.adfdt.model.objects;

import java.util.List;

public class Consumer {

    public String getRef() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public String getHandler() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public String getHandleCondition() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public List<Parameter> getParameters() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void addParameter(String name, String value) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void clearParameters() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

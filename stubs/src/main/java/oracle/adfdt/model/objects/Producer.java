// Stand-in for the host IDE: a producer of a contextual event.
package oracle.adfdt.model.objects;

import java.util.List;

public class Producer {

    public String getRef() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public List<Consumer> getConsumers() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public Consumer createConsumerTypeObject(String region, String handler,
                                             String handleCondition) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

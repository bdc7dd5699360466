// Stand-in for the host IDE: a read-only task on web.xml that returns a value.
package oracle.jdeveloper.javaee.xml;

import oracle.bali.xml.model.XmlContext;

public abstract class WebAppReadOnlyTask<T> {

    protected abstract T performTask(WebAppType webApp);

    public T run(XmlContext xmlContext) throws Exception {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

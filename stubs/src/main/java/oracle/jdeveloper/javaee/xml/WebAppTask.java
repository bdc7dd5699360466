// Stand-in for the host IDE: a named task that changes web.xml.
package oracle.jdeveloper.javaee.xml;

import oracle.bali.xml.model.XmlContext;

public abstract class WebAppTask {

    private final String mName;

    public WebAppTask(String name) {
        mName = name;
    }

    protected abstract void performTask(WebAppType webApp);

    public void run(XmlContext xmlContext) throws Exception {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

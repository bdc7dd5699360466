// Stand-in for the host IDE: a named task that changes web.xml.
package oracle.jdeveloper.javaee.xml;

import oracle.bali.xml.model.DomModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;

public abstract class WebAppTask {

    public WebAppTask(String name) {
    }

    protected abstract void performTask(WebAppType webApp);

    /** Runs the task on the context's web-app (the live DOM) under the model's write lock. */
    public void run(XmlContext xmlContext) throws Exception {
        XmlModel model = xmlContext.getModel();
        DomModel domModel = model.getDomModel();
        domModel.acquireWriteLock();
        try {
            performTask(new WebAppType(model.getDocument().getDocumentElement()));
        } finally {
            domModel.releaseWriteLock();
        }
    }
}

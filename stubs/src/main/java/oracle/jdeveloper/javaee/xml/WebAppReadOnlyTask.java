// Stand-in for the host IDE: a read-only task on web.xml that returns a value.
package oracle.jdeveloper.javaee.xml;

import oracle.bali.xml.model.DomModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;

public abstract class WebAppReadOnlyTask<T> {

    protected abstract T performTask(WebAppType webApp);

    /** Runs the task on the context's web-app under the model's read lock. */
    public T run(XmlContext xmlContext) throws Exception {
        XmlModel model = xmlContext.getModel();
        DomModel domModel = model.getDomModel();
        domModel.acquireReadLock();
        try {
            return performTask(new WebAppType(model.getDocument().getDocumentElement()));
        } finally {
            domModel.releaseReadLock();
        }
    }
}

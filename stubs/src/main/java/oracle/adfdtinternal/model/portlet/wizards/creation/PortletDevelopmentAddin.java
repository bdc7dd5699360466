// Stand-in for the host IDE: the portlet producer design time (factories, JAXB context, libraries).
package oracle.adfdtinternal.model.portlet.wizards.creation;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import oracle.ide.model.Project;
import oracle.webcenter.portlet.dt.jaxb.meta.ObjectFactory;

public class PortletDevelopmentAddin {

    private static final ObjectFactory sObjectFactory = new ObjectFactory();

    private static final oracle.webcenter.portlet.dt.jaxb.meta.ext.ObjectFactory
        sExtensionObjectFactory = new oracle.webcenter.portlet.dt.jaxb.meta.ext.ObjectFactory();

    public static ObjectFactory getObjectFactory() {
        return sObjectFactory;
    }

    public static oracle.webcenter.portlet.dt.jaxb.meta.ext.ObjectFactory
        getExtensionObjectFactory() {
        return sExtensionObjectFactory;
    }

    public static JAXBContext getJAXBContext() throws JAXBException {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static void updateProjectLibraries(Project project) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static void updateProjectTagLibraries(Project project) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

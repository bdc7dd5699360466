// Stand-in for the host IDE: the portlet producer design time (factories, JAXB context, libraries).
package oracle.adfdtinternal.model.portlet.wizards.creation;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import oracle.ide.model.Project;
import oracle.webcenter.portlet.dt.jaxb.meta.ObjectFactory;

public class PortletDevelopmentAddin {

    /** The libraries a portlet producer project needs. */
    public static final String[] PRODUCER_LIBRARIES =
        { "Portlet Producer Applications", "Portlet Container Runtime" };

    /** The JSP tag library of portlet producer projects. */
    public static final String PORTLET_TAG_LIBRARY = "JSP Portlet Tags 2.0";

    private static final ObjectFactory sObjectFactory = new ObjectFactory();

    private static final oracle.webcenter.portlet.dt.jaxb.meta.ext.ObjectFactory
        sExtensionObjectFactory = new oracle.webcenter.portlet.dt.jaxb.meta.ext.ObjectFactory();

    private static JAXBContext sJAXBContext;
    private static JAXBContext sExtensionJAXBContext;

    public static ObjectFactory getObjectFactory() {
        return sObjectFactory;
    }

    public static oracle.webcenter.portlet.dt.jaxb.meta.ext.ObjectFactory
        getExtensionObjectFactory() {
        return sExtensionObjectFactory;
    }

    /** The JAXB context of portlet.xml. */
    public static synchronized JAXBContext getJAXBContext() throws JAXBException {
        if (sJAXBContext == null) {
            sJAXBContext = JAXBContext.newInstance(ObjectFactory.class);
        }
        return sJAXBContext;
    }

    /** Host-internal: the JAXB context of oracle-portlet.xml. */
    public static synchronized JAXBContext getExtensionJAXBContext() throws JAXBException {
        if (sExtensionJAXBContext == null) {
            sExtensionJAXBContext = JAXBContext.newInstance(
                oracle.webcenter.portlet.dt.jaxb.meta.ext.ObjectFactory.class);
        }
        return sExtensionJAXBContext;
    }

    /** Adds the producer libraries to the project (those it has already are left alone). */
    public static void updateProjectLibraries(Project project) {
        for (String library : PRODUCER_LIBRARIES) {
            project.addLibrary(library);
        }
    }

    /** Adds the portlet tag library to the project. */
    public static void updateProjectTagLibraries(Project project) {
        project.addLibrary(PORTLET_TAG_LIBRARY);
    }
}

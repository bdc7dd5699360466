// Stand-in for the host IDE: the application element of faces-config.xml.
package oracle.jdeveloper.faces.model;

import java.util.List;
import oracle.jdeveloper.faces.model.application.DefaultRenderKitID;

public class FacesApplication {

    public List<DefaultRenderKitID> getDefaultRenderKitIDs() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

// Stand-in for the host IDE: the model of faces-config.xml.
package oracle.jdeveloper.faces.model;

public class FacesConfig {

    public FacesApplication getApplication() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

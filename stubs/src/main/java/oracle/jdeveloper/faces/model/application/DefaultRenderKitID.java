// Stand-in for the host IDE: a default-render-kit-id of faces-config.xml.
package oracle.jdeveloper.faces.model.application;

public class DefaultRenderKitID {

    public String getDefaultRenderKitID() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

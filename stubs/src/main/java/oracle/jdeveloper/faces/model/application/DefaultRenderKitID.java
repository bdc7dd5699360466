// Stand-in for the host IDE: a default-render-kit-id of faces-config.xml.
package oracle.jdeveloper.faces.model.application;

public class DefaultRenderKitID {

    private final String mId;

    /** Host-internal: a render kit id read from the file. */
    public DefaultRenderKitID(String id) {
        mId = id;
    }

    public String getDefaultRenderKitID() {
        return mId;
    }
}

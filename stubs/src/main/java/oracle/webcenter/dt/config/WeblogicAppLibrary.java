// Stand-in for the host IDE: a shared library reference of the application.
package oracle.webcenter.dt.config;

public class WeblogicAppLibrary {

    private final String mName;

    public WeblogicAppLibrary(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}

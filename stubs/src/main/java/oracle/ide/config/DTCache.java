// Stand-in for the host IDE: the design-time string cache.
package oracle.ide.config;

public class DTCache {

    public String getString(String key) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void putString(String key, String value) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void save() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

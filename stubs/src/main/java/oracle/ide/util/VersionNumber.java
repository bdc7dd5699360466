// Stand-in for the host IDE: a dotted version number.
package oracle.ide.util;

public class VersionNumber {

    private final String mVersion;

    public VersionNumber(String version) {
        mVersion = version;
    }

    @Override
    public String toString() {
        return mVersion;
    }
}

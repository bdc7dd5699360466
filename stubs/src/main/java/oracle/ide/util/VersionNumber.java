// Stand-in for the host IDE: a dotted version number.
package oracle.ide.util;

public class VersionNumber implements Comparable<VersionNumber> {

    private final String mVersion;
    private final int[] mParts;

    public VersionNumber(String version) {
        mVersion = version;
        String[] parts = version.split("\\.");
        mParts = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            mParts[i] = Integer.parseInt(parts[i].trim());
        }
    }

    /** Part by part; missing parts count as 0. */
    public int compareTo(VersionNumber other) {
        int length = Math.max(mParts.length, other.mParts.length);
        for (int i = 0; i < length; i++) {
            int a = i < mParts.length ? mParts[i] : 0;
            int b = i < other.mParts.length ? other.mParts[i] : 0;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VersionNumber && compareTo((VersionNumber)other) == 0;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        int last = mParts.length;
        while (last > 0 && mParts[last - 1] == 0) {
            last--;
        }
        for (int i = 0; i < last; i++) {
            hash = hash * 31 + mParts[i];
        }
        return hash;
    }

    @Override
    public String toString() {
        return mVersion;
    }
}

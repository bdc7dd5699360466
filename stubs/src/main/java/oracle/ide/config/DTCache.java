// Stand-in for the host IDE: the design-time string cache, kept in the workspace's .adf folder.
package oracle.ide.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import oracle.ide.model.Workspace;

public class DTCache {

    private final Workspace mWorkspace;
    private Properties mValues;

    /** Host-internal: the cache of a workspace, read when first used. */
    public DTCache(Workspace workspace) {
        mWorkspace = workspace;
    }

    public Workspace getWorkspace() {
        return mWorkspace;
    }

    public String getString(String key) {
        return values().getProperty(key);
    }

    /** A null value removes the key. */
    public void putString(String key, String value) {
        if (value == null) {
            values().remove(key);
        } else {
            values().setProperty(key, value);
        }
    }

    public void save() {
        File file = getFile();
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            values().store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file + ": " + e.getMessage(), e);
        }
    }

    private Properties values() {
        if (mValues == null) {
            mValues = new Properties();
            File file = getFile();
            if (file.isFile()) {
                try (InputStream in = new FileInputStream(file)) {
                    mValues.load(in);
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read " + file + ": " + e.getMessage(), e);
                }
            }
        }
        return mValues;
    }

    private File getFile() {
        return new File(new File(mWorkspace.getDirectory(), ".adf"), "dtcache.properties");
    }
}

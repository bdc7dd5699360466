// Stand-in for the host IDE: a logger with level tests and a parameters-and-throwable logp.
package oracle.adf.share.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ADFLogger extends Logger {

    protected ADFLogger(String name, String resourceBundleName) {
        super(name, resourceBundleName);
    }

    public static ADFLogger createADFLogger(String name) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static ADFLogger createADFLogger(String name, String resourceBundleName) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public boolean isFinest() {
        return isLoggable(Level.FINEST);
    }

    public boolean isFiner() {
        return isLoggable(Level.FINER);
    }

    public boolean isFine() {
        return isLoggable(Level.FINE);
    }

    public void logp(Level level, String sourceClass, String sourceMethod, String msg,
                     Object[] params, Throwable thrown) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

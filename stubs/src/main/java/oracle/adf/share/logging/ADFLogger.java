// Stand-in for the host IDE: a logger with level tests and a parameters-and-throwable logp.
package oracle.adf.share.logging;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public class ADFLogger extends Logger {

    protected ADFLogger(String name, String resourceBundleName) {
        super(name, resourceBundleName);
        // Unlike the ADF logger, which passes records up to the handlers in the logging
        // configuration, this stub cuts off parent handlers and prints only through its own
        // handler, so nothing below INFO reaches any output.
        setUseParentHandlers(false);
        addHandler(new StandardOutHandler());
    }

    public static ADFLogger createADFLogger(String name) {
        return new ADFLogger(name, null);
    }

    public static ADFLogger createADFLogger(String name, String resourceBundleName) {
        return new ADFLogger(name, resourceBundleName);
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
        if (!isLoggable(level)) {
            return;
        }
        LogRecord record = new LogRecord(level, msg);
        record.setLoggerName(getName());
        record.setSourceClassName(sourceClass);
        record.setSourceMethodName(sourceMethod);
        record.setParameters(params);
        record.setThrown(thrown);
        record.setResourceBundle(getResourceBundle());
        record.setResourceBundleName(getResourceBundleName());
        log(record);
    }

    /**
     * Prints records of level INFO and above to the current standard output:
     * "LEVEL: message" plus " (throwable message)" (its class when it has no message).
     */
    private static final class StandardOutHandler extends Handler {

        private final SimpleFormatter mFormatter = new SimpleFormatter();

        StandardOutHandler() {
            setLevel(Level.INFO);
        }

        @Override
        public void publish(LogRecord record) {
            if (!isLoggable(record)) {
                return;
            }
            String line = record.getLevel().getName() + ": " + mFormatter.formatMessage(record);
            Throwable thrown = record.getThrown();
            if (thrown != null) {
                line += " (" + (thrown.getMessage() != null ? thrown.getMessage()
                                                             : thrown.toString()) + ")";
            }
            System.out.println(line);
        }

        @Override
        public void flush() {
            System.out.flush();
        }

        @Override
        public void close() {
        }
    }
}

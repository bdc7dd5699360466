// Stand-in for the host IDE: the IDE log window manager.
package oracle.ide.log;

public class LogManager {

    private static final LogManager sInstance = new LogManager();

    private final LogPage mMsgPage = new LogPage();

    public static LogManager getLogManager() {
        return sInstance;
    }

    public LogPage getMsgPage() {
        return mMsgPage;
    }
}

// Stand-in for the host IDE: a page of the IDE log window.
package oracle.ide.log;

public class LogPage {

    public void log(String message) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

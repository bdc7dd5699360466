// Stand-in for the host IDE: a page of the IDE log window (printed to standard output).
package oracle.ide.log;

public class LogPage {

    /** Prints the text as it is. */
    public void log(String message) {
        System.out.print(message);
        System.out.flush();
    }
}

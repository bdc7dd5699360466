// Stand-in for the host IDE: a unit of work run under a transaction.
package oracle.adfdt.transaction;

public abstract class Task {

    public Task() {
    }

    public abstract void run();
}

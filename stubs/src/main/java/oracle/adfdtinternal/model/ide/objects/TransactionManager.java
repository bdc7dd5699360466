// Stand-in for the host IDE: runs tasks under a transaction on a file.
package oracle.adfdtinternal.model.ide.objects;

import oracle.adfdt.transaction.Task;

public class TransactionManager {

    public void runTaskUnderTransaction(String name, Task task) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

// Stand-in for the host IDE: runs tasks under a transaction on a file.
package oracle.adfdtinternal.model.ide.objects;

import oracle.adfdt.transaction.Task;
import oracle.bali.xml.addin.XMLSourceNode;

public class TransactionManager {

    private final XMLSourceNode mNode;

    public TransactionManager(XMLSourceNode node) {
        mNode = node;
    }

    /** Runs the task on the node's live DOM, then writes the file. */
    public void runTaskUnderTransaction(String name, Task task) {
        task.run();
        mNode.save();
        System.out.println("Saved: " + mNode.getFile().getPath());
    }
}

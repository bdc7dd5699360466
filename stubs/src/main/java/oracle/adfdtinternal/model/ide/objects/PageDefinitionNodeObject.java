// Stand-in for the host IDE: the IDE object behind a page definition file.
package oracle.adfdtinternal.model.ide.objects;

import oracle.bali.xml.addin.XMLSourceNode;

public class PageDefinitionNodeObject {

    private final XMLSourceNode mNode;

    public PageDefinitionNodeObject(XMLSourceNode node) {
        mNode = node;
    }

    /** Runs tasks on the page definition and saves its file afterwards. */
    public TransactionManager getTransactionManager() {
        return new TransactionManager(mNode);
    }
}

// Stand-in for the host IDE: the IDE object behind a page definition file.
package oracle.adfdtinternal.model.ide.objects;

public class PageDefinitionNodeObject {

    public TransactionManager getTransactionManager() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

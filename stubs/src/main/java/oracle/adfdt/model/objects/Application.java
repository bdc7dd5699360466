// Stand-in for the host IDE: the binding application (DataBindings.cpx).
package oracle.adfdt.model.objects;

public class Application {

    public PageMap getPageMap() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

// Stand-in for the host IDE: the DOM side of an XML model, with its read lock.
package oracle.bali.xml.model;

public class DomModel {

    public void acquireReadLock() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void releaseReadLock() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}

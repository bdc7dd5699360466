// Stand-in for the host IDE: the DOM side of an XML model, with its read/write lock.
package oracle.bali.xml.model;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class DomModel {

    private final ReentrantReadWriteLock mLock = new ReentrantReadWriteLock();

    public void acquireReadLock() {
        mLock.readLock().lock();
    }

    public void releaseReadLock() {
        mLock.readLock().unlock();
    }

    /** Host-internal. */
    public void acquireWriteLock() {
        mLock.writeLock().lock();
    }

    /** Host-internal. */
    public void releaseWriteLock() {
        mLock.writeLock().unlock();
    }
}

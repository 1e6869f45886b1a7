package diskcache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** The lock held while a disk cache entry is written. */
public class WriteLock {
    /**
     * Reentrant, so the writing thread may take it again without blocking.
     */
    public final Lock lock = new ReentrantLock();
}

/*
 * Shares one Closeable among clones that all hold the same AtomicInteger count. Each instance
 * closes at most once, and the value itself closes only when the count reaches zero.
 */
package references;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/** A reference whose clones share one count; the value is closed when the last reference closes. */
public class SharedRef {

    public final Closeable value;
    public final AtomicInteger count;
    /**
     * Per instance, so closing the same reference twice decrements the shared count only once.
     */
    public boolean closed;

    public SharedRef(Closeable value) {
        this(value, new AtomicInteger(1));
    }

    private SharedRef(Closeable value, AtomicInteger count) {
        this.value = value;
        this.count = count;
    }

    public static SharedRef cloneOrNull(SharedRef ref) {
        if (ref == null || ref.closed) {
            return null;
        }
        // The count rises before the clone exists; with one original and one clone it is 2, and
        // only the second close frees the value.
        ref.count.incrementAndGet();
        return new SharedRef(ref.value, ref.count);
    }

    public Object get() {
        return value;
    }

    public static void closeSafely(SharedRef ref) {
        if (ref != null && !ref.closed) {
            ref.closed = true;
            if (ref.count.decrementAndGet() == 0) {
                try {
                    ref.value.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

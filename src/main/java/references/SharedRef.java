package references;

import java.io.Closeable;
import java.io.IOException;

/** A reference whose clones share one count; the value is closed when the last reference closes. */
public class SharedRef {

    public final Closeable value;
    public final int[] count;
    public boolean closed;

    public SharedRef(Closeable value) {
        this(value, new int[] {1});
    }

    private SharedRef(Closeable value, int[] count) {
        this.value = value;
        this.count = count;
    }

    public static SharedRef cloneOrNull(SharedRef ref) {
        if (ref == null || ref.closed) {
            return null;
        }
        synchronized (ref.count) {
            ref.count[0]++;
        }
        return new SharedRef(ref.value, ref.count);
    }

    public Object get() {
        if (closed) {
            throw new IllegalStateException("Closed reference");
        }
        return value;
    }

    public static void closeSafely(SharedRef ref) {
        if (ref == null || ref.closed) {
            return;
        }
        ref.closed = true;
        synchronized (ref.count) {
            if (--ref.count[0] > 0) {
                return;
            }
        }
        try {
            ref.value.close();
        } catch (IOException ignored) {
        }
    }
}

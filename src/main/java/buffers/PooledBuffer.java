package buffers;

import java.io.Closeable;
import java.nio.ByteBuffer;

/** Pooled bytes held in a heap byte buffer. */
public class PooledBuffer implements Closeable {

    public final ByteBuffer buffer;

    public PooledBuffer(byte[] bytes) {
        buffer = ByteBuffer.wrap(bytes);
    }

    public ByteBuffer getByteBuffer() {
        return buffer;
    }

    public int size() {
        // The wrapped array's full length, whatever has already been read.
        return buffer.capacity();
    }

    /**
     * Heap-backed, so there is no native address to hand out.
     */
    public long getNativePtr() {
        throw new UnsupportedOperationException("A heap buffer has no native pointer");
    }

    /** A heap buffer has nothing to free. */
    @Override
    public void close() {
    }
}

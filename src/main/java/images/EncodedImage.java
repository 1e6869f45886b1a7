package images;

import references.SharedRef;

/** Encoded image bytes (a SharedRef to a PooledBuffer) and where they came from. */
public class EncodedImage {

    /**
     * Starts null; SharedRef.closeSafely accepts null when releasing it.
     */
    public SharedRef bytesRef;
    public Object source;
}

package encoding;

import java.io.File;

/** Writes data into a file; false when it could not. */
public interface DataEncoder {
    /**
     * One call writes one data object into one target file.
     */
    boolean encode(Object data, File file, EncodeOptions options);
}

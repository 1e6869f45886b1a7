// Stand-in for Glide's WebP header reader.
package com.bumptech.glide.integration.webp;

import java.io.IOException;

public interface c_2 {
    /** One byte. */
    int G() throws IOException;

    /** Skips the four size bytes; returns how many were skipped. */
    long H() throws IOException;

    /** An unsigned big-endian 16-bit value. */
    int d() throws IOException;
}

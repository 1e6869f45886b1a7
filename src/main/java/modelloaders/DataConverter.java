package modelloaders;

import java.io.ByteArrayInputStream;

/** Converts loaded data; kind 7 turns bytes into an InputStream. */
public class DataConverter {

    public DataConverter(int kind) {
    }

    public Object convert(Object data) {
        // The data must be a byte array; anything else throws ClassCastException.
        return new ByteArrayInputStream((byte[]) data);
    }
}

package modelloaders;

import java.io.ByteArrayInputStream;

/** Converts loaded data; kind 7 turns bytes into an InputStream. */
public class DataConverter {

    public final int kind;

    public DataConverter(int kind) {
        this.kind = kind;
    }

    public Object convert(Object data) {
        return new ByteArrayInputStream((byte[]) data);
    }
}

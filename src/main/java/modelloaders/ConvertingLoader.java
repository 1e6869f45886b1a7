/*
 * Loads a model by handing it to its DataConverter, whose result is the loaded data; a byte array
 * becomes a ByteArrayInputStream.
 */
package modelloaders;

/** Loads a model through its converter. */
public class ConvertingLoader implements Loader {

    public final DataConverter converter;

    public ConvertingLoader(DataConverter converter, int kind) {
        this.converter = converter;
    }

    @Override
    public Object load(Object model) {
        return converter.convert(model);
    }
}

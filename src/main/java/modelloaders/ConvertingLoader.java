package modelloaders;

/** Loads a model through its converter. */
public class ConvertingLoader implements Loader {

    public final DataConverter converter;
    public final int kind;

    public ConvertingLoader(DataConverter converter, int kind) {
        this.converter = converter;
        this.kind = kind;
    }

    @Override
    public Object load(Object model) {
        return converter.convert(model);
    }
}

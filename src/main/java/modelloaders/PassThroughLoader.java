package modelloaders;

/** Loads a model as itself. */
public class PassThroughLoader implements Loader {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final PassThroughLoader instance = new PassThroughLoader();

    @Override
    public Object load(Object model) {
        return model;
    }
}

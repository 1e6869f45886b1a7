package modelloaders;

/** Loads a model into its data. */
public interface Loader {
    /**
     * Loaders chain: one may hand its result to the next.
     */
    Object load(Object model);
}

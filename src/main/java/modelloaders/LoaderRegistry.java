package modelloaders;

/** The loaders a factory may build on. */
public class LoaderRegistry {
}

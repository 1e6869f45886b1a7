/*
 * Builds a Loader from the loaders a LoaderRegistry offers.
 */
package modelloaders;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}

package engine;

import pooling.PoolSettings;

/** Loads resources from its source within its pool settings. */
public class ResourceEngine {

    /**
     * Both are fixed at construction; the engine never swaps its source.
     */
    public final ResourceSource source;
    public final PoolSettings settings;

    public ResourceEngine(ResourceSource source, PoolSettings settings) {
        this.source = source;
        this.settings = settings;
    }
}

package pooling;

/** Sizes of the pools a ResourceEngine uses. */
public class PoolSettings {
}

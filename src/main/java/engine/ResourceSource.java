package engine;

/** Where a ResourceEngine loads from. */
public class ResourceSource {
}

package modelloaders;

import android.net.Uri;

/** Loads a Uri into its factory's fetcher. */
public class UriLoader implements Loader {

    public final FetcherFactory factory;

    public UriLoader(FetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object load(Object model) {
        // The model must be a Uri; other types throw ClassCastException.
        return factory.createFetcher((Uri) model);
    }
}

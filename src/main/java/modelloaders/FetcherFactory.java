/*
 * Creates an e_2 fetcher for a Uri; UriLoader returns it as the loaded data.
 */
package modelloaders;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface FetcherFactory {
    e_2 createFetcher(Uri uri);
}

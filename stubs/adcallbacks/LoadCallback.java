// Stand-in for the ad service's interstitial load callback.
package adcallbacks;

import android.app.Activity;

public interface LoadCallback {
    void onAdLoaded(Ad ad);

    void onAdFailedToLoad(String message);

    /** A filled interstitial: show it, and onClosed runs when it closes. */
    interface Ad {
        void show(Activity activity, Runnable onClosed);
    }
}

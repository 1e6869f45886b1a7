package interstitial;

import adcallbacks.LoadCallback;

import adflow.AdFlowCallback;

import adrequest.AdRequestInfo;

import android.app.Activity;
import android.content.Context;

import app.dispatch.ActionDispatcher;

/** The app's interstitial manager: keeps the ad the ad service filled and shows it once. */
public class InterstitialController implements LoadCallback {

    /**
     * Eager singleton shared by every screen.
     */
    private static final InterstitialController instance = new InterstitialController();
    public LoadCallback.Ad ad;

    public static InterstitialController getInstance() {
        return instance;
    }

    public void load(Context context) {
        ActionDispatcher.initializeAds(context, new AdRequestInfo(), this);
    }

    public boolean isAdReady() {
        return ad != null;
    }

    /** Shows the ready ad; when it closes the flow goes on to the callback and the next ad is loaded. */
    public void showAd(Activity activity, AdFlowCallback callback) {
        // Callers must check isAdReady first; there is no ad to show otherwise.
        LoadCallback.Ad shown = ad;
        // Cleared before showing, so the same ad is never shown twice and isAdReady turns false at
        // once.
        ad = null;
        shown.show(activity, () -> {
            callback.onAdFlowDone();
            // The next ad loads only after the callback has run, once per shown ad.
            load(activity);
        });
    }

    @Override
    public void onAdLoaded(LoadCallback.Ad ad) {
        this.ad = ad;
    }

    /** A failed load leaves an ad that is still ready in place. */
    @Override
    public void onAdFailedToLoad(String message) {
    }
}

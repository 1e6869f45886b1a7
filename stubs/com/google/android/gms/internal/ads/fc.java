// Stand-in for the ad service's interstitial load: it never fills an ad.
package com.google.android.gms.internal.ads;

import adcallbacks.LoadCallback;

import android.content.Context;
import android.os.Bundle;

public class fc {

    public fc(Context context, Bundle params) {
    }

    public void f(LoadCallback callback) {
        callback.onAdFailedToLoad("No fill");
    }
}

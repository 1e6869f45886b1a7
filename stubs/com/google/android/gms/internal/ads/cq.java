// Stand-in for the ad service's event that holds an ad response.
package com.google.android.gms.internal.ads;

import adsinternal.AdResponse;

public class cq {

    public final AdResponse response;

    public cq(AdResponse response, int kind) {
        this.response = response;
    }
}

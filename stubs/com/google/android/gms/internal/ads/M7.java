// Stand-in for the ad service's start-up: a(context) has nothing to set up; za is the background-load flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class M7 {

    public static final j8 za = new j8();

    public static void a(Context context) {
    }
}

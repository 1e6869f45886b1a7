// Stand-in for the ad service's value listener.
package com.google.android.gms.internal.ads;

public interface Ny {
    void k(T3_2 value);
}

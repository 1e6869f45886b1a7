// Stand-in for the ad service's value holder.
package com.google.android.gms.internal.ads;

public class Rd {

    public T3_2 value;

    public void c(T3_2 value) {
        this.value = value;
    }
}

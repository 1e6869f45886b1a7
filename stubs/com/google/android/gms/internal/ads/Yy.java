// Stand-in for the ad service's error listener.
package com.google.android.gms.internal.ads;

public interface Yy {
    void w(Throwable error);
}

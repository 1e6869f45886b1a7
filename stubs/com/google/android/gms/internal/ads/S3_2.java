// Stand-in for the ad service's response listener.
package com.google.android.gms.internal.ads;

public interface S3_2 {
    void o(Object value);
}

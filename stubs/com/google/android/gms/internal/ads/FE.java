// Stand-in for the ad service's event sink.
package com.google.android.gms.internal.ads;

public interface FE {
    void u1(Object event);
}

// Stand-in for an ad service flag: off until a test turns it on; j is the load-in-background flag.
package com.google.android.gms.internal.ads;

public class j8 {

    public static final j8 j = new j8();
    public Boolean value = false;

    public Object s() {
        return value;
    }
}

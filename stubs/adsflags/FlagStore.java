// Stand-in for the ad service's flag store: reads a flag's current value.
package adsflags;

import com.google.android.gms.internal.ads.j8;

public class FlagStore {

    public static final FlagStore instance = new FlagStore();
    public final FlagStore reader = this;

    public Object read(j8 flag) {
        return flag.s();
    }
}

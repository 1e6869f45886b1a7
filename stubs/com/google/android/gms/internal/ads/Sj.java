// Stand-in for the ad service's event sink: keeps the events.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class Sj implements FE {

    public final List<Object> events = new ArrayList<>();

    @Override
    public void u1(Object event) {
        events.add(event);
    }
}

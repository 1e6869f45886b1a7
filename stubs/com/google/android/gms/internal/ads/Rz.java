// Stand-in for the ad service's event that holds an error message.
package com.google.android.gms.internal.ads;

public class Rz {

    public final String message;

    public Rz(String message, int kind) {
        this.message = message;
    }
}

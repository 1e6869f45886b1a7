// Stand-in for an ad service value.
package com.google.android.gms.internal.ads;

public class T3_2 {
}

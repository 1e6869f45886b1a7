// Stand-in for SoLoader's manifest entry: one native library's name and hash.
package com.facebook.soloader;

public class t_2 {

    public final String name;
    public final String hash;

    public t_2(int kind, String name, String hash) {
        this.name = name;
        this.hash = hash;
    }
}

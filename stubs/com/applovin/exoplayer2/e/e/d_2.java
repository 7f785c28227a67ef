package com.applovin.exoplayer2.e.e;

import com.applovin.exoplayer2.e.h_2;

/** Stand-in for an AppLovin bundled (renamed) ExoPlayer extractor: its factory gives one new instance. */
public class d_2 implements h_2 {
    public static h_2[] a() {
        return new h_2[]{new d_2()};
    }
}

package com.applovin.exoplayer2.h;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer track group array: a Bundleable payload. */
public class ad_2 implements g_2 {
    public static ad_2 a(Bundle bundle) {
        return new ad_2();
    }
}

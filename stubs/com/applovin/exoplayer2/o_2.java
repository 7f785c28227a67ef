package com.applovin.exoplayer2;

import android.os.Bundle;

/** Stand-in for an AppLovin bundled (renamed) ExoPlayer Bundleable value, restored from a Bundle. */
public class o_2 implements g_2 {
    public static o_2 b(Bundle bundle) {
        return new o_2();
    }
}

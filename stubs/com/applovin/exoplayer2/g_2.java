package com.applovin.exoplayer2;

import android.os.Bundle;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer Bundleable, with its Bundle restorer. */
public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}

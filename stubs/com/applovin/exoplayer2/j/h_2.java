package com.applovin.exoplayer2.j;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer track selection array, as an analytics payload. */
public class h_2 {
}

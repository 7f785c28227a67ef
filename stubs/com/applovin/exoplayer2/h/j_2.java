package com.applovin.exoplayer2.h;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer load event info, as an analytics payload. */
public class j_2 {
}

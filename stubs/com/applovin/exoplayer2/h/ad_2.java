package com.applovin.exoplayer2.h;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer track group array, as an analytics payload. */
public class ad_2 {
}

package com.applovin.exoplayer2;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer media item, as an analytics payload. */
public class ab_2 {
}

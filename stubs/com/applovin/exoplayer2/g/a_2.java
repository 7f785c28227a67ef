package com.applovin.exoplayer2.g;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer metadata, as an analytics payload. */
public class a_2 {
}

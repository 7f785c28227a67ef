package com.applovin.exoplayer2;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer media metadata, as an analytics payload. */
public class ac_2 {
}

package com.applovin.exoplayer2;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer media format, as an analytics payload. */
public class v_2 {
}

package com.applovin.exoplayer2.c;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer decoder counters, as an analytics payload. */
public class e_2 {
}

package com.applovin.exoplayer2.c;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer decoder reuse evaluation, as an analytics payload. */
public class h_2 {
}

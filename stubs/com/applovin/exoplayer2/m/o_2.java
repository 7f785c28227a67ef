package com.applovin.exoplayer2.m;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer video size, as an analytics payload. */
public class o_2 {
}

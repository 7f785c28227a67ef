package com.applovin.exoplayer2.e;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer Extractor. */
public interface h_2 {
}

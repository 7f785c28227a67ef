package com.applovin.exoplayer2;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer playback parameters, as an analytics payload. */
public class am {
}

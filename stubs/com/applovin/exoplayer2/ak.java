package com.applovin.exoplayer2;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer playback error, as an analytics payload. */
public class ak {
}

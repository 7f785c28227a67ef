package com.applovin.exoplayer2.h;

/**
 * Stand-in for AppLovin's bundled (renamed) ExoPlayer progressive media extractor and the factory
 * that makes one.
 */
public interface s_2 {
    interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}

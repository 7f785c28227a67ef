package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l_2;

/**
 * Stand-in for AppLovin's bundled (renamed) ExoPlayer ProgressiveMediaExtractor: the extractor of a
 * progressive source over the extractors its factory makes, and the factory interface making it.
 */
public class s_2 {
    public final l_2 extractorsFactory;

    public s_2(l_2 extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    public interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}

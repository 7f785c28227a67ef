package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l_2;

/**
 * Stand-in for AppLovin's bundled (renamed) ExoPlayer progressive media source: its factory's
 * default extractor, bound to the given extractors factory.
 */
public final class u_2 {
    public static final class a_2 {
        public static s_2 b(l_2 extractorsFactory) {
            return new Bundled(extractorsFactory);
        }
    }

    static final class Bundled implements s_2 {
        final l_2 extractorsFactory;

        Bundled(l_2 extractorsFactory) {
            this.extractorsFactory = extractorsFactory;
        }
    }
}

package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l_2;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer ProgressiveMediaSource and its Factory. */
public final class u_2 {
    public static final class a_2 {
        /** The Factory's default extractor maker: a progressive extractor over the given extractors. */
        public static s_2 b(l_2 extractorsFactory) {
            return new s_2(extractorsFactory);
        }
    }
}

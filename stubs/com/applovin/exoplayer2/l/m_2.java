package com.applovin.exoplayer2.l;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer FlagSet, as a callback payload. */
public class m_2 {
}

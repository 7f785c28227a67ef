package com.applovin.exoplayer2.h;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer media load data, as an analytics payload. */
public class m_2 {
}

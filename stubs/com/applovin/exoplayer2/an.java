package com.applovin.exoplayer2;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer player type, with its commands and position payloads. */
public class an {
    public static class a_2 {
    }

    public static class e_2 {
    }
}

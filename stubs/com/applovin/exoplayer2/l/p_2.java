package com.applovin.exoplayer2.l;

/** Stand-in for AppLovin's bundled (renamed) ExoPlayer ListenerSet: the per-listener event callback. */
public final class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }
}

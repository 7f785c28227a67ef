package com.applovin.exoplayer2.l;

/**
 * Stand-in for AppLovin's bundled (renamed) ExoPlayer ListenerSet: the per-listener event callback
 * and the callback run after each round of events with the round's flags.
 */
public final class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}

package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v_2;

/**
 * Stand-in for AppLovin's bundled (renamed) ExoPlayer analytics listener: one callback per event
 * that the dispatch helpers in a_2 deliver; each does nothing unless a listener overrides it.
 */
public interface b_2 {
    /** The event time handed to each callback. */
    final class a_2 {
    }

    /** The set of events handed to the player-level callback. */
    final class b_3 {
    }

    default void c(a_2 event, String text) {}

    default void q(a_2 event) {}

    default void p(a_2 event, Exception error) {}

    default void j(a_2 event, long time) {}

    default void a0(a_2 event, int value) {}

    default void T(a_2 event, int value) {}

    default void B(a_2 event, boolean flag) {}

    default void Z(a_2 event, boolean flag) {}

    default void L(a_2 event, Exception error) {}

    default void y(a_2 event, Exception error) {}

    default void M(a_2 event, j_2 info, m_2 data) {}

    default void G(a_2 event, v_2 format, h_2 evaluation) {}

    default void t(a_2 event, e_2 counters) {}

    default void v(a_2 event, an.a_2 commands) {}

    default void w(a_2 event, o_2 size) {}

    default void n(a_2 event, int value) {}

    default void i0(com.applovin.exoplayer2.l.m_2 flags) {}

    default void F(a_2 event, String text) {}

    default void U(a_2 event, Exception error) {}

    default void W(a_2 event, com.applovin.exoplayer2.ac_2 state) {}

    default void d0(a_2 event, com.applovin.exoplayer2.g.a_2 metadata) {}

    default void g0(a_2 event, com.applovin.exoplayer2.ak mediaItem) {}

    default void j0(a_2 event, e_2 counters) {}

    default void h(a_2 event) {}

    default void J(a_2 event) {}
}

package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v_2;

/**
 * Stand-in for AppLovin's bundled (renamed) ExoPlayer analytics collector bodies: each helper
 * delivers its event to the listener's callback of the same name.
 */
public final class a_2 {
    public static void c(b_2.a_2 event, String text, b_2 listener) { listener.c(event, text); }

    public static void p(b_2.a_2 event, Exception error, b_2 listener) { listener.p(event, error); }

    public static void j(b_2.a_2 event, long time, b_2 listener) { listener.j(event, time); }

    public static void a0(b_2.a_2 event, int value, b_2 listener) { listener.a0(event, value); }

    public static void T(b_2.a_2 event, int value, b_2 listener) { listener.T(event, value); }

    public static void B(b_2.a_2 event, boolean flag, b_2 listener) { listener.B(event, flag); }

    public static void Z(b_2.a_2 event, boolean flag, b_2 listener) { listener.Z(event, flag); }

    public static void L(b_2.a_2 event, Exception error, b_2 listener) { listener.L(event, error); }

    public static void y(b_2.a_2 event, Exception error, b_2 listener) { listener.y(event, error); }

    public static void M(b_2.a_2 event, j_2 info, m_2 data, b_2 listener) { listener.M(event, info, data); }

    public static void G(b_2.a_2 event, v_2 format, h_2 evaluation, b_2 listener) { listener.G(event, format, evaluation); }

    public static void t(b_2.a_2 event, e_2 counters, b_2 listener) { listener.t(event, counters); }

    public static void v(b_2.a_2 event, an.a_2 commands, b_2 listener) { listener.v(event, commands); }

    public static void w(b_2.a_2 event, o_2 size, b_2 listener) { listener.w(event, size); }

    public static void n(b_2.a_2 event, int value, b_2 listener) { listener.n(event, value); }

    public static void q(b_2.a_2 event, b_2 listener) { listener.q(event); }

    public static void i0(b_2 listener, com.applovin.exoplayer2.l.m_2 flags) { listener.i0(flags); }

    public static void F(b_2.a_2 event, String text, b_2 listener) { listener.F(event, text); }

    public static void U(b_2.a_2 event, Exception error, b_2 listener) { listener.U(event, error); }

    public static void W(b_2.a_2 event, com.applovin.exoplayer2.ac_2 state, b_2 listener) { listener.W(event, state); }

    public static void d0(b_2.a_2 event, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) { listener.d0(event, metadata); }

    public static void g0(b_2.a_2 event, com.applovin.exoplayer2.ak mediaItem, b_2 listener) { listener.g0(event, mediaItem); }

    public static void j0(b_2.a_2 event, e_2 counters, b_2 listener) { listener.j0(event, counters); }

    public static void h(b_2.a_2 event, b_2 listener) { listener.h(event); }

    public static void J(b_2.a_2 event, b_2 listener) { listener.J(event); }
}

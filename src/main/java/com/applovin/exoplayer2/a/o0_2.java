/*
 * Gathers static methods that each take a b_2 listener, most of them also an event and a payload,
 * and ignore every argument. Every body is empty, so a call has no effect, returns nothing and
 * raises no exception of its own. Deprecated and current methods behave alike, and several share
 * one parameter list, so only the name tells them apart.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v_2;

import java.io.IOException;

public final class o0_2 {
    /**
     * Has the same parameter list as Q, and since both are empty, swapping one for the other
     * changes nothing at run time.
     */
    public static void A(b_2 listener, b_2.a_2 event, v_2 data, h_2 extra) {
    }

    /**
     * B, R, b0 and g0 all take an Exception and ignore it, neither logging nor rethrowing it.
     */
    public static void B(b_2 listener, b_2.a_2 event, Exception error) {
    }

    public static void C(b_2 listener, b_2.a_2 event, Object output, long time) {
    }

    public static void D(b_2 listener, b_2.a_2 event, String text) {
    }

    @Deprecated
    public static void E(b_2 listener, b_2.a_2 event, String text, long time) {
    }

    /**
     * F and U take a String and two longs, while E and T take a String and one long and are
     * deprecated. All four are empty.
     */
    public static void F(b_2 listener, b_2.a_2 event, String text, long time, long duration) {
    }

    public static void G(b_2 listener, b_2.a_2 event, boolean flag) {
    }

    @Deprecated
    public static void H(b_2 listener, b_2.a_2 event, boolean flag, int value) {
    }

    /**
     * The only method that takes a player and a b_2.b_3 instead of an event. Both are ignored.
     */
    public static void I(b_2 listener, an player, b_2.b_3 events) {
    }

    @Deprecated
    public static void J(b_2 listener, b_2.a_2 event) {
    }

    public static void K(b_2 listener, b_2.a_2 event, int value) {
    }

    /**
     * L and g have identical parameters, an int and two longs, and both discard them.
     */
    public static void L(b_2 listener, b_2.a_2 event, int value, long first, long second) {
    }

    @Deprecated
    public static void M(b_2 listener, b_2.a_2 event, int value, e_2 data) {
    }

    public static void N(b_2 listener, b_2.a_2 event, e_2 data) {
    }

    /**
     * O, a0 and v share the j_2 and m_2 parameter pair, and w takes the same pair plus an
     * IOException and a flag.
     */
    public static void O(b_2 listener, b_2.a_2 event, j_2 info, m_2 data) {
    }

    @Deprecated
    public static void P(b_2 listener, b_2.a_2 event, v_2 data) {
    }

    public static void Q(b_2 listener, b_2.a_2 event, v_2 data, h_2 extra) {
    }

    public static void R(b_2 listener, b_2.a_2 event, Exception error) {
    }

    public static void S(b_2 listener, b_2.a_2 event, String text) {
    }

    @Deprecated
    public static void T(b_2 listener, b_2.a_2 event, String text, long time) {
    }

    public static void U(b_2 listener, b_2.a_2 event, String text, long time, long duration) {
    }

    public static void V(b_2 listener, b_2.a_2 event, boolean flag) {
    }

    public static void W(b_2 listener, b_2.a_2 event, boolean flag, int value) {
    }

    @Deprecated
    public static void X(b_2 listener, b_2.a_2 event) {
    }

    public static void Y(b_2 listener, b_2.a_2 event, int value) {
    }

    public static void Z(b_2 listener, b_2.a_2 event, e_2 data) {
    }

    @Deprecated
    public static void a(b_2 listener, b_2.a_2 event) {
    }

    public static void a0(b_2 listener, b_2.a_2 event, j_2 info, m_2 data) {
    }

    public static void b(b_2 listener, b_2.a_2 event, float amount) {
    }

    public static void b0(b_2 listener, b_2.a_2 event, Exception error) {
    }

    public static void c(b_2 listener, b_2.a_2 event, int value) {
    }

    public static void c0(b_2 listener, b_2.a_2 event, boolean flag) {
    }

    /**
     * Takes two ints, while e, which is deprecated, takes three ints and a float. None of them is
     * used.
     */
    public static void d(b_2 listener, b_2.a_2 event, int first, int second) {
    }

    /**
     * d0, J, X, a, i0, l0, n0 and o0 take only the listener and the event.
     */
    public static void d0(b_2 listener, b_2.a_2 event) {
    }

    @Deprecated
    public static void e(b_2 listener, b_2.a_2 event, int first, int second, int third, float ratio) {
    }

    @Deprecated
    public static void e0(b_2 listener, b_2.a_2 event, int value) {
    }

    public static void f(b_2 listener, b_2.a_2 event, int value, long time) {
    }

    public static void f0(b_2 listener, b_2.a_2 event, e_2 data) {
    }

    public static void g(b_2 listener, b_2.a_2 event, int value, long first, long second) {
    }

    public static void g0(b_2 listener, b_2.a_2 event, Exception error) {
    }

    @Deprecated
    public static void h(b_2 listener, b_2.a_2 event, int value, e_2 data) {
    }

    @Deprecated
    public static void h0(b_2 listener, b_2.a_2 event, boolean flag) {
    }

    @Deprecated
    public static void i(b_2 listener, b_2.a_2 event, int value, v_2 data) {
    }

    public static void i0(b_2 listener, b_2.a_2 event) {
    }

    @Deprecated
    public static void j(b_2 listener, b_2.a_2 event, int value, String text, long time) {
    }

    public static void j0(b_2 listener, b_2.a_2 event, int value) {
    }

    public static void k(b_2 listener, b_2.a_2 event, long time) {
    }

    public static void k0(b_2 listener, b_2.a_2 event, boolean flag) {
    }

    public static void l(b_2 listener, b_2.a_2 event, long time, int value) {
    }

    public static void l0(b_2 listener, b_2.a_2 event) {
    }

    public static void m(b_2 listener, b_2.a_2 event, ab_2 item, int value) {
    }

    public static void m0(b_2 listener, b_2.a_2 event, int value) {
    }

    public static void n(b_2 listener, b_2.a_2 event, ac_2 data) {
    }

    public static void n0(b_2 listener, b_2.a_2 event) {
    }

    public static void o(b_2 listener, b_2.a_2 event, ak error) {
    }

    public static void o0(b_2 listener, b_2.a_2 event) {
    }

    public static void p(b_2 listener, b_2.a_2 event, am data) {
    }

    public static void q(b_2 listener, b_2.a_2 event, an.a_2 data) {
    }

    /**
     * Receives two an.e_2 values and an int, none of which is compared or stored.
     */
    public static void r(b_2 listener, b_2.a_2 event, an.e_2 first, an.e_2 second, int value) {
    }

    public static void s(b_2 listener, b_2.a_2 event, e_2 data) {
    }

    public static void t(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.g.a_2 data) {
    }

    /**
     * Takes an h_2 from the j package, which differs from the c-package h_2 that A and Q accept.
     * Neither argument is read.
     */
    public static void u(b_2 listener, b_2.a_2 event, ad_2 data, com.applovin.exoplayer2.j.h_2 extra) {
    }

    public static void v(b_2 listener, b_2.a_2 event, j_2 info, m_2 data) {
    }

    /**
     * The IOException is accepted but dropped, so the call always returns normally.
     */
    public static void w(b_2 listener, b_2.a_2 event, j_2 info, m_2 data, IOException error, boolean flag) {
    }

    public static void x(b_2 listener, b_2.a_2 event, m_2 data) {
    }

    public static void y(b_2 listener, b_2.a_2 event, o_2 data) {
    }

    @Deprecated
    public static void z(b_2 listener, b_2.a_2 event, v_2 data) {
    }
}

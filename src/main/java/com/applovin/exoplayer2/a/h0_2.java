/*
 * Holds an event and two payload objects and forwards them, with the listener, when invoked. Kind
 * 0 sends them to a_2.M as j_2 and m_2, and any other kind sends them to a_2.G as v_2 and h_2.
 * Payloads that do not fit the kind fail with ClassCastException.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.v_2;

public final class h0_2 implements p_2.a_2 {
    public final int a;
    public final b_2.a_2 b;
    public final Object c;
    public final Object d;

    public h0_2(b_2.a_2 event, Object first, Object second, int kind) {
        this.a = kind;
        this.b = event;
        this.c = first;
        this.d = second;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.a) {
            case 0:
                a_2.M(this.b, (j_2) this.c, (m_2) this.d, (b_2) listener);
                return;
            default:
                a_2.G(this.b, (v_2) this.c, (h_2) this.d, (b_2) listener);
                return;
        }
    }
}

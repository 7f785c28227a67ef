/*
 * Forwards a stored event and payload, with the listener, to one of three a_2 methods chosen by
 * kind. Kind 0 casts the payload to e_2 for a_2.t, kind 1 casts it to an.a_2 for a_2.v, and any
 * other kind casts it to o_2 for a_2.w.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.o_2;

public final class y_2 implements p_2.a_2 {
    public final int a;
    public final b_2.a_2 b;
    public final Object c;

    public y_2(b_2.a_2 event, Object payload, int kind) {
        this.a = kind;
        this.b = event;
        this.c = payload;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.a) {
            case 0:
                a_2.t(this.b, (e_2) this.c, (b_2) listener);
                return;
            case 1:
                a_2.v(this.b, (an.a_2) this.c, (b_2) listener);
                return;
            default:
                a_2.w(this.b, (o_2) this.c, (b_2) listener);
                return;
        }
    }
}

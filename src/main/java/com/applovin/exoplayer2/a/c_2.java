/*
 * Forwards a stored event and int, together with the notified listener, to one of two a_2 methods
 * chosen by kind: 0 goes to a_2.a0 and every other value goes to a_2.T.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class c_2 implements p_2.a_2 {
    public final int a;
    public final b_2.a_2 b;
    public final int c;

    public c_2(b_2.a_2 event, int value, int kind) {
        this.a = kind;
        this.b = event;
        this.c = value;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.a) {
            case 0:
                a_2.a0(this.b, this.c, (b_2) listener);
                return;
            default:
                a_2.T(this.b, this.c, (b_2) listener);
                return;
        }
    }
}

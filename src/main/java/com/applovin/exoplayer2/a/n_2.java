/*
 * Forwards a stored event and Exception, with the listener, to a_2.L when kind is 0 and to a_2.y
 * otherwise. The exception is passed along as a value and is not thrown.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class n_2 implements p_2.a_2 {
    public final int a;
    public final b_2.a_2 b;
    public final Exception c;

    public n_2(b_2.a_2 event, Exception error, int kind) {
        this.a = kind;
        this.b = event;
        this.c = error;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.a) {
            case 0:
                a_2.L(this.b, this.c, (b_2) listener);
                return;
            default:
                a_2.y(this.b, this.c, (b_2) listener);
                return;
        }
    }
}

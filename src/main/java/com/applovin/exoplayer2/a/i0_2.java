/*
 * Forwards a stored event and boolean, with the listener, to a_2.B for kind 0 or to a_2.Z for any
 * other kind. The kind is the constructor's last argument but is stored as the first field.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class i0_2 implements p_2.a_2 {
    public final int a;
    public final b_2.a_2 b;
    public final boolean c;

    public i0_2(b_2.a_2 event, boolean flag, int kind) {
        this.a = kind;
        this.b = event;
        this.c = flag;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.a) {
            case 0:
                a_2.B(this.b, this.c, (b_2) listener);
                return;
            default:
                a_2.Z(this.b, this.c, (b_2) listener);
                return;
        }
    }
}

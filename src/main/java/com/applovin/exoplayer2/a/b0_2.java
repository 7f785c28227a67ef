/*
 * Adapts two unrelated callback interfaces onto one object. invoke forwards to a static a_2 method
 * chosen by the kind code. onClick ignores the kind and passes both stored objects, plus the
 * clicked item and its view, to a debugger-UI handler.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;

public final class b0_2 implements p_2.a_2, d_2.a_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public b0_2(Object receiver, Object value, int kind) {
        this.a = kind;
        this.b = receiver;
        this.c = value;
    }

    @Override
    public void invoke(Object listener) {
        // Kind 0 passes c to a_2.c as a String, and any other kind passes it to a_2.p as an
        // Exception, so a payload that does not fit the kind fails with ClassCastException.
        switch (this.a) {
            case 0:
                a_2.c((b_2.a_2) this.b, (String) this.c, (b_2) listener);
                return;
            default:
                a_2.p((b_2.a_2) this.b, (Exception) this.c, (b_2) listener);
                return;
        }
    }

    @Override
    public void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item,
            com.applovin.impl.mediation.debugger.ui.d.c_2 itemView) {
        com.applovin.impl.mediation.debugger.ui.f.a_2.a((com.applovin.impl.mediation.debugger.ui.f.a_2) this.b,
                (com.applovin.impl.sdk.n_2) this.c, item, itemView);
    }
}

/*
 * Pairs a target object with a long and forwards both. invoke casts the target to b_2.a_2 for
 * a_2.j, while onComplete casts it to CronetInitializer and passes the finished Task along, so
 * only the callback that matches the stored target's type can succeed.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.unity3d.services.core.network.core.CronetInitializer;

public final class c0 implements p_2.a_2, OnCompleteListener {
    public final Object b;
    public final long a;

    @Override
    public void invoke(Object listener) {
        a_2.j((b_2.a_2) this.b, this.a, (b_2) listener);
    }

    @Override
    public void onComplete(Task task) {
        CronetInitializer.a((CronetInitializer) this.b, this.a, task);
    }

    public c0(Object target, long time) {
        this.b = target;
        this.a = time;
    }
}

/*
 * Runnable that dispatches on its kind; only kind 5 does any work here, and every other kind runs
 * as a no-op.
 */
package com.applovin.impl.a.a;

import app.ads.AppConfigManager;
import app.ads.ConfigFetchCallback;

/**
 * An R8-merged app Runnable: several of the app's small tasks share this class and the kind picks
 * one. Kind 5 is the config fetch's delayed success report (message 555 with true).
 */
public final class e_2 implements Runnable {
    public final int kind;
    public final Object target;

    public e_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 5) {
            // For kind 5 the target must be a ConfigFetchCallback, whose manager receives the
            // status.
            AppConfigManager.sendFetchStatus(((ConfigFetchCallback) target).manager, true);
        }
    }
}

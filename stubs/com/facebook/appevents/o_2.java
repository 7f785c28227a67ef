// Stand-in for R8-merged helpers of an ad SDK (no library has these members).
package com.facebook.appevents;

import android.content.Context;

import java.util.Collections;
import java.util.Iterator;

public final class o_2 {
    /** The iterator of an empty collection. */
    public static final Iterator q = Collections.emptyIterator();
    /** The AES-CTR-HMAC key serializer function. */
    public static final Object i = new Object();

    private o_2() {
    }

    /** Sets up the ad SDK's process-wide state for a context; nothing to set up here. */
    public static void u(Context context) {
    }
}

package com.applovin.impl.mediation.debugger.ui.f;

import com.applovin.impl.sdk.n_2;

/** Stand-in for AppLovin's (renamed) mediation-debugger screen: an item click opens nothing here. */
public class a_2 {
    public static void a(a_2 screen, n_2 sdk, com.applovin.impl.mediation.debugger.ui.d.a_2 item,
            com.applovin.impl.mediation.debugger.ui.d.c_2 itemView) {
    }
}

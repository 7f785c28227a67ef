// Stand-in for an AppLovin SDK internal (mediation debugger screen, obfuscated name); no behaviour.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class d_2 {
    public static void c(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, com.applovin.impl.sdk.n_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }
}

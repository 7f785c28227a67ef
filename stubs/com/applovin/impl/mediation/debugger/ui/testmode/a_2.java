// Stand-in for an AppLovin SDK internal (mediation debugger test mode, obfuscated name); no behaviour.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {
    public static void a(a_2 target, View view) {
    }

    public static void b(a_2 target, View view) {
    }

    public static void c(a_2 target, View view) {
    }

    public static void d(a_2 target, View view) {
    }
}

// Stand-in for an AppLovin SDK internal (obfuscated name) named by a merged click listener; no behaviour.
package com.applovin.impl.a.a.b.a;

import android.view.View;

public class c_2 {
    public static void a(c_2 target, View view) {
    }
}

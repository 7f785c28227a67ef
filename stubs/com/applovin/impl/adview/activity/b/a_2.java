// Stand-in for an AppLovin SDK internal (full-screen ad presenter, obfuscated name); only the static
// helpers the app's merged listeners name, with no behaviour: nothing in the app builds one.
package com.applovin.impl.adview.activity.b;

import android.view.View;

public class a_2 {
    public static void f(a_2 presenter, View view) {
    }

    public static void h(a_2 presenter, View view) {
    }
}

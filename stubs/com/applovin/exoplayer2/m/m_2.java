// Stand-in for an AppLovin SDK internal (its bundled ExoPlayer display helper, obfuscated name); only
// the members the app's merged listeners name. Nothing in the app builds one.
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m_2 {
    public static void a(m_2 helper, Display display) {
    }

    public static class b_2 {
        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}

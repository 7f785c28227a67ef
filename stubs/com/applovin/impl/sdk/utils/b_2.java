// Stand-in for an AppLovin SDK internal (activity lifecycle helper, obfuscated name); callback type only.
package com.applovin.impl.sdk.utils;

import android.app.Activity;

public class b_2 {
    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}

/* Stand-in for StartApp (Start.io) SDK: StartAppSDK. No network; loads answer on the main thread with a
   blank ad, or fail while noFill is set (tests). */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class StartAppSDK {
    public static boolean noFill;

    public static void init(Context context, String appId, boolean returnAds) {
    }

    public static void setTestAdsEnabled(boolean enabled) {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

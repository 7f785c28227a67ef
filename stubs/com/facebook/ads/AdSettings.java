/* Stand-in for Meta Audience Network: AdSettings. */
package com.facebook.ads;

import android.content.Context;

public class AdSettings {
    public static void addTestDevice(String deviceId) {
    }

    public static void turnOnSDKDebugger(Context context) {
    }
}

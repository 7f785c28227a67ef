/* Stand-in for StartApp SDK: StartAppNativeAd. A load answers with blank ads, or fails while StartAppSDK.noFill is set. */
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> ads = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        StartAppSDK.post(() -> {
            if (StartAppSDK.noFill) {
                errorMessage = "No fill";
                listener.onFailedToReceiveAd(this);
                return;
            }
            for (int i = 0; i < preferences.adsNumber; i++) {
                ads.add(new NativeAdDetails());
            }
            listener.onReceiveAd(this);
        });
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return ads;
    }
}

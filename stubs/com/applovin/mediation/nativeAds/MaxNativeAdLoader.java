/* Stand-in for AppLovin MAX: MaxNativeAdLoader. A load answers with the given (or a blank placeholder) ad view,
   or no-fill while AppLovinSdk.noFill is set. */
package com.applovin.mediation.nativeAds;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Activity activity;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * The revenue listener is dropped in this stub, so onAdRevenuePaid never fires; the real
     * loader calls it when an ad's revenue is paid.
     */
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(MaxNativeAdView view) {
        AppLovinSdk.post(() -> {
            if (AppLovinSdk.noFill) {
                listener.onNativeAdLoadFailed(adUnitId, MaxError.NO_FILL);
            } else {
                listener.onNativeAdLoaded(view != null ? view : new MaxNativeAdView(null, activity), new MaxAd() {});
            }
        });
    }

    /**
     * Does nothing in this stub, while the real loader destroys the given native ad and frees what
     * it holds.
     */
    public void destroy(MaxAd ad) {
    }
}

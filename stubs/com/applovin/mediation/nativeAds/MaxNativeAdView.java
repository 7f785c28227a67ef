/* Stand-in for AppLovin MAX: MaxNativeAdView, holding the binder's layout (or nothing: a blank placeholder). */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        if (binder != null) {
            addView(binder.view);
        }
    }

    /** A click on the ad's call-to-action; the blank placeholder ad has nothing to open. */
    public static void b(MaxNativeAd ad, android.view.View view) {
    }
}

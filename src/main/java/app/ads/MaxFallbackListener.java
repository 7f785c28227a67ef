/*
 * Result handler for the MAX load that FbMaxFallbackListener starts after the fm chain's Facebook
 * banner fails. Failure restores the default banner and ends the chain. Success destroys the
 * previously tracked MAX ad, records the new one in AdBannerLoader.maxNativeAd and shows the MAX
 * view on white in the fm container.
 */
package app.ads;

import android.graphics.Color;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class MaxFallbackListener extends MaxNativeAdListener {

    public final FbMaxFallbackListener fbMaxFallbackListener;

    public MaxFallbackListener(FbMaxFallbackListener fbMaxFallbackListener) {
        this.fbMaxFallbackListener = fbMaxFallbackListener;
    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError error) {
        Log.d("publoader_log", " Banner Add → fm → MAXX banner error, Error code is -> " + error.getCode() + " Error Msg is -> " + error.getMessage());
        AdBannerLoader.showDefaultBanner(fbMaxFallbackListener.group, fbMaxFallbackListener.context);

    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, MaxAd ad) {
        super.onNativeAdLoaded(nativeAdView, ad);


        // Nothing is destroyed while maxNativeAd is still null.
        if (AdBannerLoader.maxNativeAd != null)
            AdBannerLoader.maxLoader.destroy(AdBannerLoader.maxNativeAd);

        AdBannerLoader.maxNativeAd = ad;
        fbMaxFallbackListener.group.removeAllViews();
        fbMaxFallbackListener.group.setBackgroundColor(Color.parseColor("#ffffff"));

        fbMaxFallbackListener.group.addView(nativeAdView);


        Log.d("MAXADSLOADING", "LOADED  native ADS MAX");


    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {

    }
}

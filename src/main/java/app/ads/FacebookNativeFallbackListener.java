/*
 * Listens for a Facebook native ad. A loaded ad clears the container and is drawn by
 * AdBannerLoader.renderNativeAd. Clicks and impressions each add one to the static counters
 * AdsHelper.failCount and AdsHelper.displayCount. The MAX fallback shares static state with
 * AdBannerLoader: the loader goes in maxLoaderPrimary and the shown ad in maxAd, and any earlier
 * maxAd is destroyed before it is replaced.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Facebook native listener. Its error path falls back to a MAX native ad, and if that also fails,
 * to AdBannerLoader.loadNativeOrMrec.
 */
public class FacebookNativeFallbackListener implements NativeAdListener {
    /**
     * host supplies the MAX native ad unit id through getMoNativeId(). useFlag is passed unchanged
     * to renderNativeAd and to loadNativeOrMrec.
     */
    public final SecurePrefs host;
    public final Context context;
    public final ViewGroup container;
    public final boolean useFlag;

    public FacebookNativeFallbackListener(SecurePrefs host, Context context, ViewGroup container, boolean useFlag) {
        this.host = host;
        this.context = context;
        this.container = container;
        this.useFlag = useFlag;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {
        // Each click adds one to AdsHelper.failCount.
        AdsHelper.failCount += 1;
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Each logged impression adds one to AdsHelper.displayCount.
        AdsHelper.displayCount += 1;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            Log.e("NativeAds", "Loaded - FB");
            container.removeAllViews();

            // The cast assumes the loaded ad is a NativeAd. A cast or render failure is caught and
            // printed, and by then removeAllViews has already run.
            AdBannerLoader.renderNativeAd((NativeAd) ad, container, context, useFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The error is only logged here, and the MAX fallback below runs for any error code.
        Log.d("publoader_log", " Native Add → fm → FBB banner error, " +
                "Error code is -> " + adError.getErrorCode()
                + " Error Msg is -> " + adError.getErrorMessage());
        try {
            // The cast requires context to be an Activity. Otherwise the ClassCastException is
            // caught below and no later fallback runs.
            AdBannerLoader.maxLoaderPrimary = new MaxNativeAdLoader(host.getMoNativeId(), (Activity) context);
            AdBannerLoader.maxLoaderPrimary.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                    super.onNativeAdLoaded(nativeAdView, ad);
                    if (AdBannerLoader.maxAd != null)
                        AdBannerLoader.maxLoaderPrimary.destroy(AdBannerLoader.maxAd);

                    AdBannerLoader.maxAd = ad;
                    // removeAllViews runs before addView, so the MAX view ends up as the
                    // container's only child, on a white background.
                    container.removeAllViews();
                    container.setBackgroundColor(Color.parseColor("#ffffff"));
                    container.addView(nativeAdView);
                    Log.d("MAXADSLOADING", "LOADED ADS MAX");

                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    Log.d("publoader_log", " Native Add → fm → MAXX banner error, " +
                            "Error code is -> " + error.getCode()
                            + " Error Msg is -> " + error.getMessage());

                    AdBannerLoader.loadNativeOrMrec(container, context, useFlag);
                }

                @Override
                public void onNativeAdClicked(MaxAd ad) {

                }
            });
            // loadAd runs only after the listener is set, so both outcomes reach that listener.
            AdBannerLoader.maxLoaderPrimary.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}

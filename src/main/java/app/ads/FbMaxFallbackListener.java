/*
 * Handles the Facebook native banner of the fm chain. A loaded banner is rendered and replaces the
 * container's contents. On error a MAX native request is started, and MaxFallbackListener reads
 * group and context from this object to show that result or the default banner. Clicks and
 * impressions increment the AdsHelper counters.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class FbMaxFallbackListener implements NativeAdListener {

    public final AdConfig config;
    public final Context context;
    public final ViewGroup group;
    public final NativeBannerAd bannerAd;
    public final NativeAdViewAttributes attributes;

    public FbMaxFallbackListener(AdConfig config, Context context, ViewGroup nativeAdViewAma, NativeBannerAd nativeBannerAd, NativeAdViewAttributes viewAttributes) {
        this.config = config;
        this.context = context;
        this.group = nativeAdViewAma;
        this.bannerAd = nativeBannerAd;
        this.attributes = viewAttributes;
    }

    @Override
    public void onAdClicked(Ad ad) {
        AdsHelper.adClickCount++;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("publoader_log", " Banner Add → fm → FB banner error, Error code is -> " + adError.getErrorCode() + " Error Msg is -> " + adError.getErrorMessage());

        try {
            // The new loader overwrites the shared AdBannerLoader.maxLoader, which later load
            // callbacks use to destroy the previous MAX ad. The context must be an Activity;
            // otherwise the cast throws, the catch below swallows it, and the default banner
            // stays.
            AdBannerLoader.maxLoader = new MaxNativeAdLoader(config.getMoNativeId(), (Activity) context);


            AdBannerLoader.maxLoader.setRevenueListener(new MaxAdRevenueListener() {
                @Override
                public void onAdRevenuePaid(MaxAd ad) {


                }
            });

            AdBannerLoader.maxLoader.setNativeAdListener(new MaxFallbackListener(FbMaxFallbackListener.this));
            AdBannerLoader.maxLoader.loadAd(AdBannerLoader.buildMaxNativeView(context));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // A render exception is caught before removeAllViews runs, so the default banner
            // stays.
            View adContainerView = NativeBannerAdView.
                    render(context, bannerAd, NativeBannerAdView.
                            Type.HEIGHT_50, attributes);
            Log.e("Native Ad", "Loaded");

            Log.e("NativeAds", "Loaded - FB");

            group.removeAllViews();
            group.setPadding(5, 5, 5, 5);
            group.addView(adContainerView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        AdsHelper.adImpressionCount++;

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}

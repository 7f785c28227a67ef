/*
 * Handles the Facebook native banner that MfMaxListener requests after the mf chain's MAX load
 * fails. A load renders it with MfMaxListener's attributes and replaces the container's contents.
 * Clicks and impressions increment the AdsHelper counters.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class MfFbListener implements NativeAdListener {

    /**
     * Source of group, context and attributes; this listener keeps no copies of its own.
     */
    public final MfMaxListener parent;
    public final NativeBannerAd bannerAd;

    public MfFbListener(MfMaxListener mfMaxListener, NativeBannerAd nativeBannerAd) {
        this.parent = mfMaxListener;
        this.bannerAd = nativeBannerAd;
    }

    @Override
    public void onAdClicked(Ad ad) {
        AdsHelper.adClickCount++;

    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // Rendering happens before removeAllViews, so a render exception keeps the default
            // banner.
            View adContainerView = NativeBannerAdView.
                    render(parent.context, bannerAd, NativeBannerAdView.
                            Type.HEIGHT_50, parent.attributes);
            Log.e("Native Ad", "Loaded");

            Log.e("NativeAds", "Loaded - FB");

            parent.group.removeAllViews();
            parent.group.setPadding(5, 5, 5, 5);
            parent.group.addView(adContainerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("publoader_log", " Banner Add → mf → FB banner error, Error code is -> " + adError.getErrorCode() + " Error Msg is -> " + adError.getErrorMessage());
        // Final fallback after MAX and Facebook both fail. It replaces the default Banner shown
        // on MAX failure.
        AdBannerLoader.showDefaultBanner(parent.group, parent.context);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        AdsHelper.adImpressionCount++;

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}

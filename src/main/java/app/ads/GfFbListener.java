/*
 * Handles the Facebook native banner that GfAmmListener requests after the gf chain's AMM request
 * fails. A load renders it with GfAmmListener's attributes and replaces the container's contents.
 * An error restores the default banner, which ends the chain. Clicks and impressions increment the
 * AdsHelper counters.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class GfFbListener implements NativeAdListener {

    public final GfAmmListener gfAmmListener;
    public final NativeBannerAd bannerAd;

    public GfFbListener(GfAmmListener gfAmmListener, NativeBannerAd nativeBannerAd) {
        this.gfAmmListener = gfAmmListener;
        this.bannerAd = nativeBannerAd;
    }

    @Override
    public void onAdClicked(Ad ad) {
        AdsHelper.adClickCount++;

    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // Rendering comes first, so an exception leaves the default banner untouched.
            View adContainerView = NativeBannerAdView.
                    render(gfAmmListener.context, bannerAd, NativeBannerAdView.
                            Type.HEIGHT_50, gfAmmListener.attributes);
            Log.e("Native Ad", "Loaded");

            Log.e("NativeAds", "Loaded - FB");

            gfAmmListener.group.removeAllViews();
            gfAmmListener.group.setPadding(5, 5, 5, 5);
            gfAmmListener.group.addView(adContainerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("publoader_log", " Banner Add → gf → FB banner error, Error code is -> " + adError.getErrorCode() + " Error Msg is -> " + adError.getErrorMessage());
        // This is the last fallback of the gf chain; nothing further is requested.
        AdBannerLoader.showDefaultBanner(gfAmmListener.group, gfAmmListener.context);

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        AdsHelper.adImpressionCount++;

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}

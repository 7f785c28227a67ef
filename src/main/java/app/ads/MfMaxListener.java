/*
 * Handles the MAX native load of the mf chain. Success destroys the previously tracked MAX ad,
 * records the new one in AdBannerLoader.maxNativeAd and shows the MAX view on white. Failure shows
 * the default banner and requests a Facebook native banner. MfFbListener handles that request,
 * reading this object's group, context and attributes.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;

public class MfMaxListener extends MaxNativeAdListener {

    public final ViewGroup group;
    public final Context context;
    public final AdConfig config;
    public final NativeAdViewAttributes attributes;

    public MfMaxListener(ViewGroup nativeAdViewAma, Context context, AdConfig config, NativeAdViewAttributes viewAttributes) {
        this.group = nativeAdViewAma;
        this.context = context;
        this.config = config;
        this.attributes = viewAttributes;
    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError error) {
        Log.d("publoader_log", " Banner Add → mf → MAXX banner error, Error code is -> " + error.getCode() + " Error Msg is -> " + error.getMessage());
        try {
            // The default banner covers the slot while the Facebook request is pending.
            // MfFbListener replaces it on load or shows it again on error.
            AdBannerLoader.showDefaultBanner(group, context);
            NativeBannerAd nativeBannerAd = new NativeBannerAd(context, config.getFbNativeBanner());
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
                    .withAdListener(new MfFbListener(MfMaxListener.this, nativeBannerAd))
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, MaxAd ad) {
        super.onNativeAdLoaded(nativeAdView, ad);


        // No destroy happens before the first MAX ad, while maxNativeAd is null.
        if (AdBannerLoader.maxNativeAd != null)
            AdBannerLoader.maxLoader.destroy(AdBannerLoader.maxNativeAd);

        AdBannerLoader.maxNativeAd = ad;
        group.removeAllViews();
        group.setBackgroundColor(Color.parseColor("#ffffff"));

        group.addView(nativeAdView);


    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {

    }
}

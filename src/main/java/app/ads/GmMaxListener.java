/*
 * Result handler for the MAX load in the gm chain. On failure it restores the default banner. On
 * success it destroys the previously tracked MAX ad, records the new one in
 * AdBannerLoader.maxNativeAd and puts the MAX view into the gm container on a white background.
 */
package app.ads;

import android.graphics.Color;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class GmMaxListener extends MaxNativeAdListener {

    public final GmAmmListener gmAmmListener;

    public GmMaxListener(GmAmmListener gmAmmListener) {
        this.gmAmmListener = gmAmmListener;
    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError error) {
        Log.d("publoader_log", " Banner Add → gm → MAX banner error, Error code is -> " + error.getCode() + " Error Msg is -> " + error.getMessage());
        AdBannerLoader.showDefaultBanner(gmAmmListener.group, gmAmmListener.context);

    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, MaxAd ad) {
        super.onNativeAdLoaded(nativeAdView, ad);


        // maxNativeAd is null before the first MAX ad loads, and then nothing is destroyed.
        if (AdBannerLoader.maxNativeAd != null)
            AdBannerLoader.maxLoader.destroy(AdBannerLoader.maxNativeAd);

        AdBannerLoader.maxNativeAd = ad;
        gmAmmListener.group.removeAllViews();
        gmAmmListener.group.setBackgroundColor(Color.parseColor("#ffffff"));

        gmAmmListener.group.addView(nativeAdView);


        Log.d("MAXADSLOADING", "LOADED  native ADS MAX");


    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {

    }
}

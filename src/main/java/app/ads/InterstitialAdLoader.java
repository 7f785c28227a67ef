/*
 * Handles the result of an interstitial load and falls back to Facebook when it fails. On failure
 * it logs the error, builds a Facebook interstitial from AdManager.adConfig, stores it in
 * AdManager.fbInterstitial and loads it. On success it stores the loaded ad in
 * AdManager.adMobInterstitial and attaches an AdShowCallback. Either way, AdManager.loaded is
 * cleared once an ad arrives. Dismissing the Facebook ad starts a new load for the pending
 * placement and then notifies AdManager.adCallback.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdLoader extends z6.b_2 {
    /**
     * Each failed AdMob load creates a new Facebook interstitial and replaces
     * AdManager.fbInterstitial with it.
     */
    @Override
    public void b(r6.l_2 adapterError) {
        final com.facebook.ads.InterstitialAd
                fbInter;
        Log.i("ContentValues", adapterError.b);
        Log.d("publoader_log", " Load Add → gf → AMM Faile to load, Error code is -> " + adapterError.a + " Error Msg is -> " + adapterError.b);
        // The AdMob interstitial failed, so a Facebook interstitial is loaded instead
        fbInter = new com.facebook.ads.InterstitialAd(AdManager.appContext, AdManager.adConfig.getFbInter());
        AdManager.fbInterstitial = fbInter;
        fbInter.loadAd(fbInter.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The literal "Fail" in pendingPlacement means no reload. pendingPlacement must be
                // non-null here, or equals throws NullPointerException.
                if (!AdManager.pendingPlacement.equals("Fail")) {
                    AdManager.initAds(AdManager.appContext, AdManager.pendingPlacement);
                }
                // adCallback gets onAdFinished only while callbackEnabled is set. A null callback
                // is skipped.
                if (AdManager.callbackEnabled) {
                    if (AdManager.adCallback != null) {
                        AdManager.adCallback.onAdFinished();
                    }
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed Facebook load is only logged: loaded stays as it was and no callback
                // fires.
                Log.d("publoader_log", " Load Add → gf → FBB Faile to load, Error code is -> " + adError.getErrorCode() + " Error Msg is -> " + adError.getErrorMessage());


            }

            @Override
            public void onAdLoaded(Ad ad) {

                // loaded is cleared here, when the fallback ad arrives, not when the fallback
                // request starts.
                AdManager.loaded = false;

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Clicks increment AdsHelper.loadCount and impressions increment
                // AdsHelper.requestCount.
                AdsHelper.loadCount++;
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                AdsHelper.requestCount++;
            }
        }).build());


    }

    @Override
    public void c(Object momcAd) {
        // The loaded object is cast without a check, so anything other than a z6.a_2 throws
        // ClassCastException here.
        AdManager.adMobInterstitial = (z6.a_2) momcAd;
        Log.i("ContentValues", "onAdLoaded");
        AdManager.loaded = false;
        AdManager.adMobInterstitial.c(new AdShowCallback(this));


    }
}

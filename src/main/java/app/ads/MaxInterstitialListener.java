/*
 * Listens to a MAX interstitial and, if it fails to load, creates a Facebook InterstitialAd with
 * the id from adConfig.getFbInter() and loads it with an inline listener. A Facebook error is only
 * logged, so the fallback chain ends there. Hiding or a failed display, of either ad, reloads the
 * pending placement unless it is "Fail" and then notifies adCallback when enabled, using
 * AdManager's shared static state throughout.
 */
package app.ads;

import static app.ads.AdManager.adCallback;
import static app.ads.AdManager.adConfig;
import static app.ads.AdManager.appContext;
import static app.ads.AdManager.callbackEnabled;
import static app.ads.AdManager.fbInterstitial;
import static app.ads.AdManager.initAds;
import static app.ads.AdManager.loaded;
import static app.ads.AdManager.loading;
import static app.ads.AdManager.pendingPlacement;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener for MAX Interstitial ad events.
 * Implements the logic for falling back to Facebook Interstitial on load failure.
 */
public class MaxInterstitialListener implements MaxAdListener {

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A failed display is handled like a hide, so the caller still receives onAdFinished.
        if (!pendingPlacement.equals("Fail")) {
            initAds(appContext, pendingPlacement);
        }

        if (callbackEnabled && adCallback != null) {
            adCallback.onAdFinished();
        }

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        if (!pendingPlacement.equals("Fail")) {
            initAds(appContext, pendingPlacement);
        }

        if (callbackEnabled && adCallback != null) {
            adCallback.onAdFinished();
        }

    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        boolean isLoading = loading;
        loaded = false;
    }

    @Override
    public void onAdLoadFailed(String unitId, MaxError error) {
        try {
            Log.d("publoader_log", " Load Add → mf → MAXX Faile to load, Error code is -> " + error.getCode() + " Error Msg is -> " + error.getMessage());

            // adConfig is recreated from appContext before the Facebook id is read, replacing the
            // shared instance.
            adConfig = new AdConfig(appContext);
            InterstitialAd interstitialAd;
            interstitialAd = new InterstitialAd(appContext, adConfig.getFbInter());
            // Stored in AdManager.fbInterstitial before the load begins.
            fbInterstitial = interstitialAd;
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    if (!pendingPlacement.equals("Fail")) {
                        initAds(appContext, pendingPlacement);
                    }

                    if (callbackEnabled && adCallback != null) {
                        adCallback.onAdFinished();
                    }

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                    // No further network is tried here, and adCallback is not notified.
                    Log.d("publoader_log", " Load Add → mf → FBB Faile to load, Error code is -> " + adError.getErrorCode() + " Error Msg is -> " + adError.getErrorMessage());

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    loaded = false;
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
            };


            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        } catch (NullPointerException e) {
            // Exceptions are printed and swallowed; if one occurs after the assignment above,
            // fbInterstitial already holds an ad that never started loading.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }
}

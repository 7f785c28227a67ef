/*
 * Bridges ad SDK events to AdManager's shared static state. A hidden ad and an ad that failed to
 * display both run finish.
 */
package mediation;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.ads.AdManager;

/**
 * MAX interstitial listener for the "mo" sequence. A failed load leaves nothing ready, so the show falls
 * back to the own promo dialog (AdManager.showPrimaryAd). Closing the ad reloads and finishes the callback.
 */
public class MaxMoListener implements MaxAdListener {

    @Override
    public void onAdLoaded(MaxAd ad) {
        AdManager.loaded = false;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        finish();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("publoader_log", " Load Add → MAX Faile to load, Error code is -> " + error.getCode() + " Error Msg is -> " + error.getMessage());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        finish();
    }

    public void finish() {
        // Starts a reload for pendingPlacement unless it holds the "Fail" marker; pendingPlacement
        // must be non-null here.
        if (!AdManager.pendingPlacement.equals("Fail")) {
            AdManager.initAds(AdManager.appContext, AdManager.pendingPlacement);
        }
        // The callback runs only when it is both enabled and set, after the reload request has
        // been made.
        if (AdManager.callbackEnabled && AdManager.adCallback != null) {
            AdManager.adCallback.onAdFinished();
        }
    }
}

/*
 * Listens for a Facebook interstitial. Clicks and impressions add one to AdsHelper.loadCount and
 * AdsHelper.requestCount, and a load sets AdManager.loaded to false. Dismissal reloads ads for
 * AdManager.pendingPlacement unless it equals "Fail", then calls AdManager.adCallback.onAdFinished
 * when AdManager.callbackEnabled is set and the callback is not null.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdListener2 implements InterstitialAdListener {
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }


    @Override
    public void onAdClicked(Ad ad) {
        AdsHelper.loadCount += 1;
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        AdsHelper.requestCount += 1;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AdManager.loaded = false;
    }

    /**
     * Unlike dismissal, a load error only logs and sends no onAdFinished.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("publoader_log", " Load Add → fo → FBB Faile to load, " +
                "Error code is -> " + adError.getErrorCode()
                + " Error Msg is -> " + adError.getErrorMessage());
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (!AdManager.pendingPlacement.equals("Fail")) {

            AdManager.initAds(AdManager.appContext, AdManager.pendingPlacement);
        }
        if (AdManager.callbackEnabled) {
            if (AdManager.adCallback != null)
                AdManager.adCallback.onAdFinished();
        }
    }
}

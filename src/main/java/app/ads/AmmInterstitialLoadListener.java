package app.ads;

import android.util.Log;

import adcore.LoadFailure;
import interstitial.AdMobInterstitial;
import interstitial.InterstitialLoadCallback;

/**
 * Load callback for the AMM interstitial. On success it stores the ad in AdManager and attaches
 * the show callback.
 */
public
class AmmInterstitialLoadListener extends InterstitialLoadCallback {

    @Override
    public void onAdFailedToLoad(LoadFailure loadAdError) {
        // Handle the error

        Log.i("ContentValues", loadAdError.message);

        Log.d("publoader_log", " Load Add → fg → AMM Faile to load, " +
                "Error code is -> " + loadAdError.code
                + " Error Msg is -> " + loadAdError.message);

        // A failed load still reports onAdFinished, so the caller does not wait for an ad.
        if (AdManager.callbackEnabled) {
            if (AdManager.adCallback != null)
                AdManager.adCallback.onAdFinished();
        }
    }

    @Override
    public void onAdLoaded(Object interstitialAd) {
        // The loaded object must be an AdMobInterstitial, or this cast throws.
        AdMobInterstitial mInterstitialAd = (AdMobInterstitial) interstitialAd;

        Log.d("publoader_log", " Load Add → fg → AMM load Success ");

        AdManager.adMobInterstitial = mInterstitialAd;
        Log.i("ContentValues", "onAdLoaded");
        AdManager.loaded = false;

        // Attached after the field is set, because the show callback clears that same field.
        AdManager.adMobInterstitial.setShowCallback(new InterstitialShowCallback(this));
    }
}

package app.ads;

import android.util.Log;


/**
 * Method c casts the loaded object, stores it in AdManager.adMobInterstitial, sets
 * AdManager.loaded to false and attaches an InterstitialShowCallback. Method b logs fields a and b
 * of the error and calls onAdFinished when AdManager.callbackEnabled is set.
 */
public
class AmmInterstitialLoadListener extends z6.b_2 {

    @Override
    public void b(r6.l_2 loadAdError) {
        // Handle the error

        Log.i("ContentValues", loadAdError.b);

        Log.d("publoader_log", " Load Add → fg → AMM Faile to load, " +
                "Error code is -> " + loadAdError.a
                + " Error Msg is -> " + loadAdError.b);

        if (AdManager.callbackEnabled) {
            if (AdManager.adCallback != null)
                AdManager.adCallback.onAdFinished();
        }
    }

    @Override
    public void c(Object interstitialAd) {
        // The loaded object must be an AdMob interstitial (z6.a_2), or this cast throws.
        z6.a_2 mInterstitialAd = (z6.a_2) interstitialAd;

        Log.d("publoader_log", " Load Add → fg → AMM load Success ");

        AdManager.adMobInterstitial = mInterstitialAd;
        Log.i("ContentValues", "onAdLoaded");
        AdManager.loaded = false;

        // This reads the static field set just above, so that assignment must come first.
        AdManager.adMobInterstitial.c(new InterstitialShowCallback(this));
    }
}

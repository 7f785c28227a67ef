/*
 * When a load succeeds, stores the loaded interstitial in the shared AdManager state and attaches
 * a FullScreenAdListener to it. When a load fails, logs the error code and message, falls back to
 * AdManager.loadUnityAd and, if callbacks are enabled, notifies AdManager.adCallback so the caller
 * is not left waiting.
 */
package app.ads;

import android.util.Log;

public class AdLoadListener extends z6.b_2 {

    @Override
    public void c(Object interstitialAd) {
        AdManager.adMobInterstitial = (z6.a_2) interstitialAd;
        Log.i("ContentValues", "onAdLoaded");

        AdManager.loaded = false;

        FullScreenAdListener fullScreenContentCallback = new FullScreenAdListener(AdLoadListener.this);

        AdManager.adMobInterstitial.c(fullScreenContentCallback);
    }

    @Override
    public void b(r6.l_2 loadAdError) {
        Log.i("ContentValues", loadAdError.b);

        Log.d("publoader_log", " Load Add \u2192 gu \u2192 AMM Faile to load, Error code is -> " + loadAdError.a + " Error Msg is -> " + loadAdError.b);
        AdManager.loadUnityAd();

        if (AdManager.callbackEnabled) {
            if (AdManager.adCallback != null) {
                AdManager.adCallback.onAdFinished();
            }
        }
    }
}

/*
 * Shows and dismisses the interstitial held in AdManager.adMobInterstitial. Showing or dismissing
 * it clears that static reference. Dismissal reloads ads for AdManager.pendingPlacement unless it
 * equals "Fail". Dismissal or a failure in f both call AdManager.adCallback.onAdFinished when
 * AdManager.callbackEnabled is set and the callback is not null.
 */
package app.ads;

import android.util.Log;


public class AdShowCallback extends dd.j_2 {
    /**
     * The InterstitialAdLoader argument is not stored, and nothing in this class reads it.
     */
    public AdShowCallback(InterstitialAdLoader callback) {
    }


    @Override
    public void d() {

    }

    @Override
    public void e() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        AdManager.adMobInterstitial = null;
        if (!AdManager.pendingPlacement.equals("Fail")) {

            AdManager.initAds(AdManager.appContext, AdManager.pendingPlacement);
        }
        if (AdManager.callbackEnabled) {
            if (AdManager.adCallback != null)
                AdManager.adCallback.onAdFinished();
        }
    }

    @Override
    public void f(r6.a_2 adError) {
        // Called when fullscreen content failed to show.
        if (AdManager.callbackEnabled) {
            if (AdManager.adCallback != null)
                AdManager.adCallback.onAdFinished();
        }
    }

    @Override
    public void g() {

        AdsHelper.adsEnabled = true;

    }

    @Override
    public void h() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");

        AdManager.adMobInterstitial = null;

    }
}

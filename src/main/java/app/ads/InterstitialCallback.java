/*
 * Reacts to the lifecycle events of the interstitial held in AdManager.adMobInterstitial. Showing
 * or dismissing it clears that field. Dismissal also reloads the pending placement unless it is
 * "Fail". Dismissal and the error handler f both notify AdManager.adCallback when callbacks are
 * enabled. g sets AdsHelper.adsEnabled.
 */
package app.ads;

import android.util.Log;

public class InterstitialCallback extends dd.j_2 {
    /**
     * The loader argument is not stored.
     */
    public InterstitialCallback(AppLovinInterstitialLoader loader) {
    }

    @Override
    public void d() {

    }

    @Override
    public void f(r6.a_2 adError) {
        if (AdManager.callbackEnabled) {
            if (AdManager.adCallback != null) {
                AdManager.adCallback.onAdFinished();
            }
        }

    }

    @Override
    public void g() {

        AdsHelper.adsEnabled = true;


    }

    @Override
    public void e() {
        Log.d("TAG", "The ad was dismissed.");
        AdManager.adMobInterstitial = null;
        if (!AdManager.pendingPlacement.equals("Fail")) {
            AdManager.initAds(AdManager.appContext, AdManager.pendingPlacement);
        }
        if (AdManager.callbackEnabled) {
            if (AdManager.adCallback != null) {
                AdManager.adCallback.onAdFinished();
            }
        }


    }


    @Override
    public void h() {
        AdManager.adMobInterstitial = null;

        Log.d("TAG", "The ad was shown.");
    }
}

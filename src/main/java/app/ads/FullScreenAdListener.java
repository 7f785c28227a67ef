/*
 * Reacts to lifecycle calls on a shown interstitial by updating the shared AdManager state. A
 * dismissal clears the stored interstitial, loads again for AdManager.pendingPlacement unless it
 * is "Fail", then notifies the optional AdManager.adCallback; an error only notifies the callback.
 */
package app.ads;

import android.util.Log;

public class FullScreenAdListener extends dd.j_2 {

    public FullScreenAdListener(AdLoadListener adLoadListener) {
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

    @Override
    public void d() {

    }

    @Override
    public void g() {
        AdsHelper.adsEnabled = true;
    }
}

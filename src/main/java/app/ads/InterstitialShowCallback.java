package app.ads;

import android.util.Log;


/**
 * Full-screen callbacks for the interstitial held in AdManager.adMobInterstitial.
 */
public class InterstitialShowCallback extends dd.j_2 {
    public InterstitialShowCallback(AmmInterstitialLoadListener callback) {
    }


    @Override
    public void d() {

    }

    @Override
    public void e() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        // Cleared here and in h() (shown) so a displayed interstitial is not shown twice.
        AdManager.adMobInterstitial = null;
        // "Fail" skips the reload. Any other placement is loaded again for the next show.
        if (!AdManager.pendingPlacement.equals("Fail")) {

            AdManager.initAds(AdManager.appContext, AdManager.pendingPlacement);
        }
        if (AdManager.callbackEnabled) {
            if (AdManager.adCallback != null)
                AdManager.adCallback.onAdFinished();
        }
    }

    /**
     * A failed show still reports onAdFinished so the caller's flow goes on. The interstitial is
     * neither cleared nor reloaded here.
     */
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

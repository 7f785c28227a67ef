package app.ads;

import android.util.Log;

import adcore.ShowError;
import fullscreen.FullScreenCallback;

/**
 * Full-screen callbacks for AdManager.adMobInterstitial when loaded through InterstitialAdLoader.
 */
public class AdShowCallback extends FullScreenCallback {
    public AdShowCallback(InterstitialAdLoader callback) {
    }


    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdDismissed() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        // Cleared on dismissal and on show, so the same interstitial is never displayed again.
        AdManager.adMobInterstitial = null;
        // "Fail" means no reload. Any other placement is loaded again for the next show.
        if (!AdManager.pendingPlacement.equals("Fail")) {

            AdManager.initAds(AdManager.appContext, AdManager.pendingPlacement);
        }
        if (AdManager.callbackEnabled) {
            if (AdManager.adCallback != null)
                AdManager.adCallback.onAdFinished();
        }
    }

    /**
     * Even a failed show reports onAdFinished so the caller can continue. Nothing is cleared or
     * reloaded.
     */
    @Override
    public void onAdFailedToShow(ShowError adError) {
        // Called when fullscreen content failed to show.
        if (AdManager.callbackEnabled) {
            if (AdManager.adCallback != null)
                AdManager.adCallback.onAdFinished();
        }
    }

    @Override
    public void onAdImpression() {

        AdsHelper.adsEnabled = true;

    }

    @Override
    public void onAdShown() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");

        AdManager.adMobInterstitial = null;

    }
}

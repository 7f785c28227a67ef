/*
 * Receives both outcomes of an interstitial load: on success it publishes the ad through
 * AdManager's static fields, and on failure it starts a MAX interstitial load in its place.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;

import mediation.MaxMoListener;

/** AdMob interstitial load callback for the "gm" sequence: a failed AdMob load falls back to MAX. */
public class AdMobGmListener extends z6.b_2 {

    @Override
    public void c(Object interstitialAd) {
        // Kept in an AdManager static so other code can reach it; loaded is cleared and a
        // FullScreenCallback wrapping this listener is attached.
        AdManager.adMobInterstitial = (z6.a_2) interstitialAd;
        AdManager.loaded = false;
        AdManager.adMobInterstitial.c(new FullScreenCallback(this));
    }

    @Override
    public void b(r6.l_2 loadAdError) {
        Log.d("publoader_log", " Load Add → gm → AMM Faile to load, Error code is -> " + loadAdError.a + " Error Msg is -> " + loadAdError.b);
        // AdConfig is rebuilt from AdManager.appContext, which is also cast to Activity, so
        // appContext must be an Activity here or the cast throws.
        AdManager.adConfig = new AdConfig(AdManager.appContext);
        AdManager.maxInterstitial = new MaxInterstitialAd(AdManager.adConfig.getMoInterId(), (Activity) AdManager.appContext);
        AdManager.maxInterstitial.setListener(new MaxMoListener());
        AdManager.maxInterstitial.loadAd();
    }
}

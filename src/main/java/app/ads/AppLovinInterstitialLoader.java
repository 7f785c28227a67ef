/*
 * Handles the result of an interstitial load. A failure is only logged. A loaded ad is stored in
 * AdManager, AdManager.loaded is cleared, and an InterstitialCallback is attached to the ad.
 */
package app.ads;

import android.util.Log;

public  class AppLovinInterstitialLoader extends z6.b_2 {

    @Override
    public void b(r6.l_2 adError) {
        Log.i("ContentValues", adError.b);
        Log.d("publoader_log", " Load Add → go → AMM Faile to load, Error code is -> " + adError.a + " Error Msg is -> " + adError.b);

    }

    @Override
    public void c(Object momcAd) {
        AdManager.adMobInterstitial = (z6.a_2) momcAd;
        Log.i("ContentValues", "onAdLoaded");
        AdManager.loaded = false;

        // The callback is attached after the static field is set, because its dismiss and show
        // handlers clear that same field.
        AdManager.adMobInterstitial.c(new InterstitialCallback(this));


    }
}

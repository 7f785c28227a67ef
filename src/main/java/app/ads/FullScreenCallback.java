/*
 * Handles full-screen events for the interstitial stored in AdManager.adMobInterstitial. On e(),
 * which logs a dismissal, the shared slot is cleared, the pending placement is reloaded unless it
 * is "Fail", and adCallback is notified. f() only notifies, with no reload, while g() switches
 * AdsHelper.adsEnabled on.
 */
package app.ads;

import static app.ads.AdManager.adCallback;
import static app.ads.AdManager.adMobInterstitial;
import static app.ads.AdManager.appContext;
import static app.ads.AdManager.callbackEnabled;
import static app.ads.AdManager.initAds;
import static app.ads.AdManager.pendingPlacement;

import android.util.Log;

/**
 * Callback for AdMob fullscreen ad events (show, dismiss, fail to show).
 */
public class FullScreenCallback extends dd.j_2 {
    public FullScreenCallback(z6.b_2 loadCallback) {
    }
    
    @Override
    public void e() {
        Log.d("TAG", "The ad was dismissed.");
        // The shared slot stays empty until a later load stores a new instance.
        adMobInterstitial = null;
        if (!pendingPlacement.equals("Fail")) {
            initAds(appContext, pendingPlacement);
        }
        if (callbackEnabled && adCallback != null) {
            adCallback.onAdFinished();
        }
    }
    
    @Override
    public void d() {
    }
    
    @Override
    public void f(r6.a_2 adError) {
        // On this error path no new load starts; the caller is only told the ad finished.
        if (callbackEnabled && adCallback != null) {
            adCallback.onAdFinished();
        }
    }
    
    @Override
    public void g() {
        // Sets the shared AdsHelper.adsEnabled flag each time g() runs.
        AdsHelper.adsEnabled = true;
    }
    
    @Override
    public void h() {
        // Called when ad is shown.
        adMobInterstitial = null;
        Log.d("TAG", "The ad was shown.");
    }
}

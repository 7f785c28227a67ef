package app.ads;

import android.util.Log;

public class InterstitialCallback extends dd.j_2 {
    public InterstitialCallback(AppLovinInterstitialLoader loader) {
    }

    @Override
    public void d() {

    }

    /**
     * A failure is still reported as onAdFinished, so the caller goes on the same way as after a
     * dismissal.
     */
    @Override
    public void f(r6.a_2 adError) {
        if (AdsManager.callbackEnabled) {
            if (AdsManager.adCallback != null) {
                AdsManager.adCallback.onAdFinished();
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
        // The reference is cleared before the reload, so the dismissed ad is not kept.
        AdsManager.adMobInterstitial = null;
        if (!AdsManager.pendingPlacement.equals("Fail")) {
            AdsManager.initAds(AdsManager.appContext, AdsManager.pendingPlacement);
        }
        if (AdsManager.callbackEnabled) {
            if (AdsManager.adCallback != null) {
                AdsManager.adCallback.onAdFinished();
            }
        }


    }


    @Override
    public void h() {
        // The reference is dropped as soon as the ad is shown, before any dismissal.
        AdsManager.adMobInterstitial = null;

        Log.d("TAG", "The ad was shown.");
    }
}

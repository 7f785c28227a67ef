/*
 * Only load failure is changed; the parent MaxMoListener's failure handling still runs before the
 * fallback load starts.
 */
package app.ads;

import com.applovin.mediation.MaxError;

import mediation.MaxMoListener;

/** MAX interstitial listener for the "mg" sequence: a failed MAX load falls back to an AdMob load. */
public class MaxGgListener extends MaxMoListener {

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        super.onAdLoadFailed(adUnitId, error);
        // Config is rebuilt from appContext so the AdMob inter id can be read for the fallback
        // request.
        AdManager.adConfig = new AdConfig(AdManager.appContext);
        z6.a_2.b(AdManager.appContext, AdManager.adConfig.getAmInter(), AdManager.adRequestConfig, new AppLovinInterstitialLoader());
    }
}

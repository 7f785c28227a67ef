/*
 * Extends the MAX listener with one extra step when an ad fails to load.
 */
package com.facebook.internal;

import com.applovin.mediation.MaxError;

import app.ads.AdManager;
import mediation.MaxMoListener;

/** MAX interstitial listener for the "mu" sequence: a failed MAX load falls back to Unity. */
public class e_2 extends MaxMoListener {

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        super.onAdLoadFailed(adUnitId, error);
        // Runs after the base handling, once for each failed MAX load.
        AdManager.loadUnityAd();
    }
}

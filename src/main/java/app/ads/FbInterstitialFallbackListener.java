/*
 * Handles events for a Facebook interstitial and, when it fails to load, chains a MAX interstitial
 * and then a z6.a_2 request, so each failure hands the load to the next network. Every listener
 * here reads and writes static state imported from AdManager: pendingPlacement, appContext,
 * adConfig, the loaded flag, the callback and the ad instances. Dismissal, hiding or a failed
 * display reloads the pending placement unless it is "Fail", then notifies adCallback if callbacks
 * are enabled. The MAX step casts appContext to Activity, so appContext must be an Activity when
 * onError runs.
 */
package app.ads;

import static app.ads.AdManager.adCallback;
import static app.ads.AdManager.adConfig;
import static app.ads.AdManager.adMobInterstitial;
import static app.ads.AdManager.adRequestConfig;
import static app.ads.AdManager.appContext;
import static app.ads.AdManager.callbackEnabled;
import static app.ads.AdManager.initAds;
import static app.ads.AdManager.loaded;
import static app.ads.AdManager.loading;
import static app.ads.AdManager.maxInterstitial;
import static app.ads.AdManager.pendingPlacement;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook interstitial listener that falls back to a MAX interstitial, then AdMob, on load errors.
 */
public class FbInterstitialFallbackListener implements InterstitialAdListener {
    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }
    
    @Override
    public void onInterstitialDismissed(Ad ad) {
        // "Fail" marks a placement that must not be reloaded; any other value makes initAds start
        // a new load before adCallback hears that the ad finished.
        if (!pendingPlacement.equals("Fail")) {
            initAds(appContext, pendingPlacement);
        }
        // callbackEnabled gates the notification and the null check covers the case where no
        // callback was registered.
        if (callbackEnabled && adCallback != null) {
            adCallback.onAdFinished();
        }
    }
    
    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("publoader_log", " Load Add → fm → FBB Faile to load, Error code is -> " + adError.getErrorCode() + " Error Msg is -> " + adError.getErrorMessage());
        
        // A new MaxInterstitialAd replaces whatever AdManager.maxInterstitial held, using the MAX
        // id from adConfig; a non-Activity appContext throws ClassCastException here, outside any
        // try.
        maxInterstitial = new MaxInterstitialAd(adConfig.getMoInterId(), (Activity) appContext);
        // The listener is set before loadAd is called below, so the load result is delivered to
        // it.
        maxInterstitial.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                boolean isLoading = loading;
                loaded = false;
            }
            
            @Override
            public void onAdDisplayed(MaxAd ad) {
            }
            
            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A failed display is handled like a hide, reloading and notifying, so the caller
                // still gets onAdFinished.
                if (!pendingPlacement.equals("Fail")) {
                    initAds(appContext, pendingPlacement);
                }
                
                if (callbackEnabled && adCallback != null) {
                    adCallback.onAdFinished();
                }
            }
            
            @Override
            public void onAdClicked(MaxAd ad) {
            }
            
            @Override
            public void onAdHidden(MaxAd ad) {
                if (!pendingPlacement.equals("Fail")) {
                    initAds(appContext, pendingPlacement);
                }
                
                if (callbackEnabled && adCallback != null) {
                    adCallback.onAdFinished();
                }
            }
            
            @Override
            public void onAdLoadFailed(String unitId, MaxError error) {
                try {
                    
                    // adConfig is recreated from appContext before getAmInter is read, and the new
                    // instance replaces the shared one.
                    adConfig = new AdConfig(appContext);
                    Log.d("publoader_log",
                            " Load Add → fm → MAXX Faile to load, Error code is -> " + error.getCode() + " Error Msg is -> " + error.getMessage());
                    // On success c() stores the instance in AdManager.adMobInterstitial and
                    // attaches a FullScreenCallback, which later reloads and notifies; on failure
                    // b() only logs, so the chain ends there without calling adCallback.
                    z6.a_2.b(appContext, adConfig.getAmInter(), adRequestConfig, new z6.b_2() {
                        @Override
                        public void c(Object loadedInterstitial) {
                            adMobInterstitial = ((z6.a_2) loadedInterstitial);
                            Log.i("ContentValues", "onAdLoaded");
                            loaded = false;
                            adMobInterstitial.c(new FullScreenCallback(this));
                        }
                        
                        @Override
                        public void b(r6.l_2 loadAdError) {
                            Log.i("ContentValues", loadAdError.b);
                            
                            Log.d("publoader_log",
                                    " Load Add → fm → g → AMM Faile to load, Error code is -> " + loadAdError.a + " Error Msg is -> " + loadAdError.b);
                        }
                        
                        
                    });
                } catch (NullPointerException e) {
                    // Any exception, including a NullPointerException from unset shared state, is
                    // printed and swallowed, leaving no ad loaded and no callback sent.
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        maxInterstitial.loadAd();
    }
    
    @Override
    public void onAdLoaded(Ad ad) {
        loaded = false;
    }
    
    @Override
    public void onAdClicked(Ad ad) {
        // Each click increments the shared AdsHelper.loadCount, and each impression below
        // increments AdsHelper.requestCount.
        AdsHelper.loadCount++;
    }
    
    @Override
    public void onLoggingImpression(Ad ad) {
        AdsHelper.requestCount++;
    }
}

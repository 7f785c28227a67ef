/*
 * Listens to a Facebook interstitial and, when it fails to load, goes straight to a z6.a_2 request
 * handled by AmmInterstitialLoadListener, with no MAX step in between. Dismissal reloads the
 * pending placement unless it is "Fail" and then notifies adCallback when enabled, while clicks
 * and impressions bump the AdsHelper counters.
 */
package app.ads;

import static app.ads.AdManager.adCallback;
import static app.ads.AdManager.adConfig;
import static app.ads.AdManager.adRequestConfig;
import static app.ads.AdManager.appContext;
import static app.ads.AdManager.callbackEnabled;
import static app.ads.AdManager.initAds;
import static app.ads.AdManager.loaded;
import static app.ads.AdManager.pendingPlacement;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class FbInterstitialListener implements InterstitialAdListener {
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        
    }
    
    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (!pendingPlacement.equals("Fail")) {
            initAds(appContext, pendingPlacement);
        }
        if (callbackEnabled && adCallback != null) {
            adCallback.onAdFinished();
        }
        
    }
    
    @Override
    public void onError(Ad ad, AdError adError) {
        
        
        Log.d("publoader_log", " Load Add → fg → FBB Faile to load, Error code is -> " + adError.getErrorCode() + " Error Msg is -> " + adError.getErrorMessage());
        
        try {
            
            // adConfig is rebuilt from appContext so getAmInter is read from a fresh instance; any
            // exception is printed and swallowed, so a failure here ends the fallback with no
            // callback.
            adConfig = new AdConfig(appContext);
            
            z6.a_2.b(appContext, adConfig.getAmInter(), adRequestConfig, new AmmInterstitialLoadListener());
            
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    
    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("publoader_log", " Load Add → fg → FBB load Success ");
        
        loaded = false;
    }
    
    @Override
    public void onAdClicked(Ad ad) {
        // Clicks increment AdsHelper.loadCount and impressions increment AdsHelper.requestCount,
        // the same counters the other interstitial listeners update.
        AdsHelper.loadCount++;
        
    }
    
    @Override
    public void onLoggingImpression(Ad ad) {
        AdsHelper.requestCount++;
        
    }
}

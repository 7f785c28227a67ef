/*
 * Reacts to interstitial ad events by bumping AdsHelper counters, reloading the interstitial
 * through AdManager after a dismissal, notifying AdManager's callback, and falling back to
 * AdManager.loadUnityAd when loading fails.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdCallback implements InterstitialAdListener
{

    public void onAdClicked(Ad ad)
    {
        AdsHelper.loadCount++;
    }

    public void onLoggingImpression(Ad ad)
    {
        AdsHelper.requestCount++;
    }

    public void onInterstitialDismissed(Ad ad)
    {
        // The "Fail" value in pendingPlacement skips the reload, while the finish callback still
        // runs if it is enabled and set; equals needs pendingPlacement to be non-null.
        if (!AdManager.pendingPlacement.equals("Fail"))
        {
            AdManager.initAds(AdManager.appContext, AdManager.pendingPlacement);
        }

        if (AdManager.callbackEnabled)
        {
            if (AdManager.adCallback != null)
            {
                AdManager.adCallback.onAdFinished();
            }
        }
    }

    public void onError(Ad ad, AdError adError)
    {
        Log.d("publoader_log", " Load Add → fu → FBB Faile to load, Error code is -> " + adError.getErrorCode() + " Error Msg is -> " + adError.getErrorMessage());
        AdManager.loadUnityAd();
    }


    public void onInterstitialDisplayed(Ad ad)
    {
    }


    public void onAdLoaded(Ad ad)
    {
        AdManager.loaded = false;
    }
}

/*
 * Updates AdManager's static flags from StartApp load results. When an ad arrives, it clears
 * AdManager.loaded and immediately shows AdManager.startAppAd. AdManager.loading is cleared when
 * that ad is hidden, displayed or not displayed, and also when loading fails.
 */
package app.ads;

import android.util.Log;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppLoadListener implements AdEventListener {

    @Override
    public void onReceiveAd(Ad ad) {
        // loaded is cleared before showing because the received ad is displayed at once rather
        // than kept for later.
        AdManager.loaded = false;
        AdManager.startAppAd.showAd(new AdDisplayListener() {


            @Override
            public void adHidden(Ad ad) {
                Log.d("ddsfsfsdfsd", "adHidden====>" + ad);
                AdManager.loading = false;

            }

            @Override
            public void adDisplayed(Ad ad) {
                Log.d("ddsfsfsdfsd", "adDisplayed====>" + ad);
                AdManager.loading = false;

            }

            @Override
            public void adClicked(Ad ad) {
                Log.d("ddsfsfsdfsd", "adClicked====>" + ad);
            }

            @Override
            public void adNotDisplayed(Ad ad) {
                Log.d("ddsfsfsdfsd", "adNotDisplayed====>" + ad);
                AdManager.loading = false;

            }
        });
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {


        String formattedMessage = " Load Add → Start App → Faile to load ";
        Log.d("publoader_log", formattedMessage);

        // Only loading is reset on failure; loaded keeps its current value.
        AdManager.loading = false;

    }
}

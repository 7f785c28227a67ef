/* Stand-in for Google Mobile Ads: AppOpenAd (under the renamed name the app uses). A load answers with a blank
   ad (or nothing while MobileAds.noFill is set); a show reports shown then dismissed at once. */
package openad;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import adcallback.ContentCallback;
import adrequest.AdRequestConfig;

public class OpenAd {
    private ContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdRequestConfig request, int orientation, LoadCallback callback) {
        MobileAds.post(() -> {
            // With no fill the callback is never told, unlike AppOpenAd, whose load callback gets
            // onAdFailedToLoad.
            if (!MobileAds.noFill) {
                callback.onLoaded(new OpenAd());
            }
        });
    }

    public void setContentCallback(ContentCallback callback) {
        contentCallback = callback;
    }

    public void show(Activity activity) {
        if (contentCallback != null) {
            contentCallback.onShown();
            contentCallback.onDismissed();
        }
    }

    public abstract static class LoadCallback {
        public void onLoaded(Object ad) {
        }
    }
}

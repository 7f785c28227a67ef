/* Stand-in for Google Mobile Ads (obfuscated name): InterstitialAd. b = load, c = setFullScreenContentCallback,
   e = show. A load answers with a blank ad (or no-fill while MobileAds.noFill is set); a show reports shown,
   impression and dismissed at once. */
package z6;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class a_2 {
    public dd.j_2 callback;

    public static void b(Context context, String adUnitId, r6.f_2 request, b_2 loadCallback) {
        MobileAds.post(() -> {
            if (MobileAds.noFill) {
                loadCallback.b(r6.l_2.noFill());
            } else {
                loadCallback.c(new a_2());
            }
        });
    }

    public void c(dd.j_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        if (callback != null) {
            callback.h();
            callback.g();
            callback.e();
        }
    }
}

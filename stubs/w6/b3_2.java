/* Stand-in for Google Mobile Ads client internals (obfuscated name): the ad loader (A3 = loadAd). A load answers
   on the main thread with a blank native ad, or no-fill while MobileAds.noFill is set. Built from c3_2 it
   has no listeners and answers nothing. */
package w6;

import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;

public class b3_2 {
    private final ads.ix nativeListener;
    private final t3_2 adListener;

    public b3_2(c3_2 empty) {
        this(null, null);
    }

    public b3_2(ads.ix nativeListener, t3_2 adListener) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    public void A3(j2_2 request) throws RemoteException {
        MobileAds.post(() -> {
            if (MobileAds.noFill) {
                if (adListener != null) {
                    adListener.a.b(r6.l_2.noFill());
                }
            } else if (nativeListener != null) {
                nativeListener.a.a(new d7.b_2());
            }
        });
    }
}

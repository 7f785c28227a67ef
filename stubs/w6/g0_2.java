/* Stand-in for Google Mobile Ads client internals (obfuscated name): the ad-loader builder
   (S3 = native listener, I3 = ad listener, i4 = native options, a = build). */
package w6;

import android.os.RemoteException;

public class g0_2 {
    private ads.ix nativeListener;
    private t3_2 adListener;

    public void S3(ads.ix listener) throws RemoteException {
        nativeListener = listener;
    }

    public void I3(t3_2 listener) throws RemoteException {
        adListener = listener;
    }

    /**
     * The options are ignored here, while the real builder passes native ad options on to the
     * loader it builds.
     */
    public void i4(ads.hn options) throws RemoteException {
    }

    public b3_2 a() throws RemoteException {
        return new b3_2(nativeListener, adListener);
    }
}

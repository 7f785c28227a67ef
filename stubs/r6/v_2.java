/* Stand-in for Google Mobile Ads (obfuscated name): the AdLoader.loadAd runnable. */
package r6;

import android.os.RemoteException;

public class v_2 implements Runnable {
    private final e_2 loader;
    private final w6.j2_2 request;

    public v_2(e_2 loader, w6.j2_2 request, int kind) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.c.A3(loader.a.a(loader.b, request));
        } catch (RemoteException ignored) {
        }
    }
}

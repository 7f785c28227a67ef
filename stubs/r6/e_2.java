/* Stand-in for Google Mobile Ads (obfuscated name): AdLoader (a = request converter, b = context, c = loader)
   and its Builder (b = forNativeAd, c = withAdListener, a = build). */
package r6;

import android.content.Context;
import android.os.RemoteException;

public class e_2 {
    public final w6.a4_2 a;
    public final Context b;
    public final w6.b3_2 c;

    public e_2(Context context, w6.b3_2 loader, w6.a4_2 converter) {
        a = converter;
        b = context;
        c = loader;
    }

    public static class a_2 {
        public final Context a;
        public final w6.g0_2 b;

        public a_2(Context context, String adUnitId) {
            a = context;
            b = (w6.g0_2) new w6.j_2(w6.p_2.f.b, context, adUnitId, new ads.nu()).d(context, false);
        }

        public a_2 b(d7.b_2.c_2 listener) {
            try {
                b.S3(new ads.ix(listener));
            } catch (RemoteException ignored) {
            }
            return this;
        }

        public a_2 c(d_2 listener) {
            try {
                b.I3(new w6.t3_2(listener));
            } catch (RemoteException ignored) {
            }
            return this;
        }

        public e_2 a() {
            try {
                return new e_2(a, b.a(), w6.a4_2.a);
            } catch (RemoteException e) {
                return new e_2(a, new w6.b3_2(new w6.c3_2()), w6.a4_2.a);
            }
        }
    }
}

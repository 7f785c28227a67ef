/* Stand-in for Google Mobile Ads client internals (obfuscated name): the task that makes an ad-loader builder (d). */
package w6;

import android.content.Context;

public class j_2 {
    public j_2(n_2 client, Context context, String adUnitId, ads.nu adapterFactory) {
    }

    public Object d(Context context, boolean remote) {
        return new g0_2();
    }
}

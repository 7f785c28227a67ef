/* Stand-in for Google Mobile Ads internals (obfuscated name): the SDK logger (e = error, h = warning). */
package ads;

import android.util.Log;

public class u30 {
    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}

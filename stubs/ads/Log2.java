// Stand-in for an ad SDK internal (not served): its logger, writing to the Android log.
package ads;

import android.util.Log;

public final class Log2 {
    private Log2() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }
}

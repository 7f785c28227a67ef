// Stand-in for an ad SDK internal (not served): its logger, writing to the Android log.
package ads;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }
}

// Stand-in for an ad SDK internal (not served): its error reporter; errors go to the log.
package ads;

import android.content.Context;
import android.util.Log;

public final class CrashReporter {
    public final Context context;
    public final Object version;

    public CrashReporter(Context context, Object version) {
        this.context = context;
        this.version = version;
    }

    public static CrashReporter getInstance(Context context, Object version) {
        return new CrashReporter(context, version);
    }

    public void report(Throwable error, String where) {
        Log.w("CrashReporter", where, error);
    }

    public void reportError(Throwable error, String where) {
        report(error, where);
    }
}

// Stand-in for an ad SDK internal (not served): the error reporter of a context.
package ads;

import android.content.Context;

public final class ErrorReporters {
    private ErrorReporters() {
    }

    public static CrashReporter forContext(Context context) {
        return CrashReporter.getInstance(context, null);
    }
}

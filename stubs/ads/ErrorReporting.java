// Stand-in for an ad SDK internal (not served): the error reporter of a context and SDK version.
package ads;

import android.content.Context;

public final class ErrorReporting {
    private ErrorReporting() {
    }

    public static CrashReporter get(Context context, Object version) {
        return CrashReporter.getInstance(context, version);
    }
}

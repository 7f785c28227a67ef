// Stand-in for an ad SDK internal (not served): the flags the code reads; their remote values are not loaded here, so they keep their defaults.
package ads;

import android.content.Context;

public final class Flags {
    public static final Flag viewReporting = new Flag(Boolean.FALSE);
    public static final Flag VIEW_SIGNAL_EXECUTOR_SWITCH = new Flag(Boolean.FALSE);
    public static final Flag OFFLINE_SIGNALS_ENABLED = new Flag(Boolean.FALSE);
    public static final Flag OFFLINE_SIGNALS_SKIPPED = new Flag(Boolean.FALSE);
    public static final Flag INCLUDE_REQUEST_URL = new Flag(Boolean.FALSE);

    private Flags() {
    }

    public static void initialize(Context context) {
    }
}

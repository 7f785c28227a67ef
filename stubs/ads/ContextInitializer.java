// Stand-in for an ad SDK internal (not served): sets up its context-wide parts; nothing to set up here.
package ads;

import android.content.Context;

public final class ContextInitializer {
    private ContextInitializer() {
    }

    public static void initialize(Context context) {
    }
}

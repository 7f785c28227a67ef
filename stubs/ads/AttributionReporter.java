// Stand-in for an ad SDK internal (not served): the attribution reporter of a context.
package ads;

import android.content.Context;

public final class AttributionReporter {
    public final Context context;
    public CrashReporter errorReporter;

    public AttributionReporter(Context context) {
        this.context = context;
    }
}

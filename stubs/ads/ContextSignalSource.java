// Stand-in for an ad SDK internal (not served): the context signal source.
package ads;

import android.content.Context;

public final class ContextSignalSource {
    public final Context context;

    public ContextSignalSource(Context context) {
        this.context = context;
    }
}

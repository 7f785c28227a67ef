// Stand-in for an ad SDK internal (not served): its offline-signal database.
package ads;

import android.content.Context;

public final class OfflineDatabaseHelper {
    public final Context context;

    public OfflineDatabaseHelper(Context context) {
        this.context = context;
    }
}

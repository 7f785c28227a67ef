// Stand-in for an ad SDK internal (not served): its offline-signal database; no statistics are kept here.
package ads;

import android.database.sqlite.SQLiteDatabase;

public final class OfflineDbUtils {
    private OfflineDbUtils() {
    }

    public static void update(SQLiteDatabase database, String name) {
    }
}

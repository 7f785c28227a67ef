/*
 * Keeps a single holder of the app-lock SharedPreferences file, always bound to the application
 * context.
 */
package lock;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app-lock settings file. KEY_APP_IS_UNLOCKED is the lock switch that the main screen reads on
 * resume; FeatureGate keeps the code, theme and fingerprint choice in the same file.
 */
public class LockPrefs {
    public static final String KEY_APP_IS_UNLOCKED = "KEY_APP_IS_UNLOCKED";
    private static LockPrefs instance;
    public final Context context;
    public final SharedPreferences preferences;

    private LockPrefs(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("app_lock", Context.MODE_PRIVATE);
    }

    public static synchronized LockPrefs getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Any context passed in is first reduced to its application context, and the holder is
        // rebuilt when that differs from the stored one.
        if (instance == null || instance.context != app) {
            instance = new LockPrefs(app);
        }
        return instance;
    }

    /**
     * apply writes to disk in the background, while readers of this SharedPreferences object see
     * the new value at once.
     */
    public void setLockEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_APP_IS_UNLOCKED, enabled).apply();
    }
}

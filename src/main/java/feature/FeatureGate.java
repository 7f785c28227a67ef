/*
 * Reads and writes the lock settings as four keys in the SharedPreferences held by LockPrefs,
 * beside LockPrefs' own keys. The single, eagerly made instance keeps no state; every call takes a
 * context to reach the preferences. Missing keys give an empty code, the keypad type, theme index
 * 0 and fingerprint unlock off, which is what a fresh install sees.
 */
package feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_BaseTheme;

import lock.LockPrefs;

/**
 * The lock's stored choices: the code (digits of a passcode, pattern cells or DIY images), the
 * theme type (XVDownloader_BaseTheme.TYPE_*) and index, and whether fingerprint unlock is on.
 */
public class FeatureGate {
    private static final FeatureGate INSTANCE = new FeatureGate();

    public static FeatureGate getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return LockPrefs.getInstance(context).preferences;
    }

    public String getPasscode(Context context) {
        return prefs(context).getString("KEY_PASSCODE", "");
    }

    public void setPasscode(Context context, String passcode) {
        // apply writes to disk in the background, but the new value is visible to the getters here
        // at once.
        prefs(context).edit().putString("KEY_PASSCODE", passcode).apply();
    }

    public int getThemeType(Context context) {
        return prefs(context).getInt("KEY_THEME_TYPE", XVDownloader_BaseTheme.TYPE_PASSCODE);
    }

    public void setThemeType(Context context, int type) {
        prefs(context).edit().putInt("KEY_THEME_TYPE", type).apply();
    }

    public int getThemeIndex(Context context) {
        return prefs(context).getInt("KEY_THEME_INDEX", 0);
    }

    public void setThemeIndex(Context context, int index) {
        prefs(context).edit().putInt("KEY_THEME_INDEX", index).apply();
    }

    public boolean isFingerprintEnabled(Context context) {
        return prefs(context).getBoolean("KEY_FINGERPRINT_ENABLED", false);
    }

    public void setFingerprintEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("KEY_FINGERPRINT_ENABLED", enabled).apply();
    }
}

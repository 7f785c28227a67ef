/*
 * Wraps the lock settings file rather than a file of its own, so pattern options share storage
 * with LockPrefs.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import lock.LockPrefs;

/**
 * Pattern drawing options (IS_PATTERN_VISIBLE_ON_DRAWING), kept in the lock settings file.
 */
public class PatternPreferences {
    public final SharedPreferences preferences;

    private PatternPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PatternPreferences getInstance(Context context) {
        // Builds a new wrapper on each call, but always around LockPrefs' one SharedPreferences
        // object.
        return new PatternPreferences(LockPrefs.getInstance(context).preferences);
    }
}

/*
 * Adds accessors over the prefs inherited from SecurePrefs; each one reads a single string and
 * returns "" when the key was never stored.
 */
package app.ads;

import android.content.Context;

/**
 * The config getters the ad code reads, over the same stored config as SecurePrefs.
 */
public class AdConfig extends SecurePrefs {

    public AdConfig(Context context) {
        super(context);
    }

    /** Interstitial network sequence ("fg", "gm", "oo", "ss", ...). */
    public String getSequence() {
        // The key strings do not match the method names, as with server_three here; renaming a
        // getter is harmless, but changing a key string reads a different entry.
        return prefs.getString("server_three", "");
    }

    /** Primary ad kind: "1" StartApp, "2" own promo. */
    public String getTheme() {
        return prefs.getString("screen_status", "");
    }

    /** Default banner: "1" StartApp, "2" own promo banner, "3" own small native. */
    public String getDefaultAdType() {
        return prefs.getString("globalstatus", "");
    }

    /** "1" shows the exit sheet with its native slot. */
    public String getExitAdFlag() {
        return prefs.getString("live_button", "");
    }

    /** "update" asks for an update at start. */
    public String getAppStatus() {
        return prefs.getString("server_four", "");
    }

    /**
     * Reads the key url; as with the other getters, an absent value comes back as an empty string.
     */
    public String getAppUrl() {
        return prefs.getString("url", "");
    }

    public String getQData() {
        return prefs.getString("qdata", "");
    }
}

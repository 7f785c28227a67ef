/*
 * Applies the choice that SearchEngineChoiceListener left in the shared array.
 */
package listeners;

import android.content.DialogInterface;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_settings.XVDownloader_SettingsActivity;

import app.ui.AppSession;

/** Stores the picked engine's search URL (read by AppSession.getSearchUrl) and shows its name. */
public class SearchEngineOkListener implements DialogInterface.OnClickListener {
    public final XVDownloader_SettingsActivity activity;
    public final int[] selected;
    public final String[] names;
    /**
     * names and urls are parallel arrays: the same index gives an engine's name and its URL.
     */
    public final String[] urls;

    public SearchEngineOkListener(XVDownloader_SettingsActivity activity, int[] selected, String[] names, String[] urls) {
        this.activity = activity;
        this.selected = selected;
        this.names = names;
        this.urls = urls;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog's which is the button, not the row, so the row comes from selected[0].
        // Example: picking row 2 shows names[2] and stores urls[2].
        activity.selectedEngine = selected[0];
        activity.tvSearchEngine.setText(names[selected[0]]);
        // commit writes synchronously, so the URL is on disk before the dialog closes.
        AppSession.getInstance(activity.getApplicationContext()).prefs.edit().putString("PREFERENCE_SEARCH_URL", urls[selected[0]]).commit();
    }
}

/*
 * Records each choice in the single-choice list into an array shared with the OK listener.
 */
package listeners;

import android.content.DialogInterface;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_settings.XVDownloader_SettingsActivity;

/** Keeps the engine picked in the settings dialog until OK is pressed. */
public class SearchEngineChoiceListener implements DialogInterface.OnClickListener {
    public final XVDownloader_SettingsActivity activity;
    /**
     * A one-element array shared with SearchEngineOkListener; index 0 holds the current choice.
     */
    public final int[] selected;

    public SearchEngineChoiceListener(XVDownloader_SettingsActivity activity, int[] selected) {
        this.activity = activity;
        this.selected = selected;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the position of the tapped row; nothing is saved until OK is pressed.
        selected[0] = which;
    }
}

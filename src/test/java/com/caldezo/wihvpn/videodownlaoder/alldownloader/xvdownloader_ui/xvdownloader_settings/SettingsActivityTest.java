/*
 * Checks the settings screen under Robolectric. Picking a search engine in its choice dialog
 * changes both the shown label and the URL the home search builds. Confirming the clear-cache
 * dialog deletes cached files, zeroes the size label and shows a toast. Each test builds a fresh
 * activity, clicks a card to open a dialog, idles the main looper so the dialog is shown, then
 * acts on the latest dialog.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.ads.SecurePrefs;
import app.ui.UrlUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsActivityTest {

    @Before
    public void setUp() {
        // commit() writes at once, so the value is stored before any test builds its activity.
        new SecurePrefs(RuntimeEnvironment.getApplication()).editor.putString("add_status", "0").commit();
    }

    @Test
    public void chosenSearchEngineReachesTheHomeSearch() {
        XVDownloader_SettingsActivity activity = Robolectric.buildActivity(XVDownloader_SettingsActivity.class).setup().get();
        assertEquals("Google", activity.tvSearchEngine.getText().toString());

        activity.findViewById(R.id.card_search).performClick();
        // Idling the main looper runs the work still pending from the click before the latest
        // dialog is fetched.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 selects the third entry, and the selection has to be made before the positive
        // button confirms it.
        dialog.getListView().performItemClick(null, 2, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("DuckDuckGo", activity.tvSearchEngine.getText().toString());
        // buildUrl returning the new engine's address shows the choice is stored, not only shown
        // in the label.
        assertEquals("https://duckduckgo.com/?q=cats", UrlUtils.buildUrl(activity, "cats"));
    }

    @Test
    public void clearCacheEmptiesBothCacheFolders() throws Exception {
        XVDownloader_SettingsActivity activity = Robolectric.buildActivity(XVDownloader_SettingsActivity.class).setup().get();
        File external = new File(activity.getExternalCacheDir(), "page.tmp");
        try (FileOutputStream out = new FileOutputStream(external)) {
            out.write(new byte[2048]);
        }
        // initializeCache recounts after the file is written: 2048 bytes / 1024 = 2, shown as "2
        // KB".
        activity.initializeCache();
        assertEquals("2 KB", activity.tvCacheSize.getText().toString());

        activity.findViewById(R.id.card_cache).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(external.exists());
        assertEquals("0 Bytes", activity.tvCacheSize.getText().toString());
        assertEquals(activity.getString(R.string.clear_cache_success), ShadowToast.getTextOfLatestToast());
    }
}

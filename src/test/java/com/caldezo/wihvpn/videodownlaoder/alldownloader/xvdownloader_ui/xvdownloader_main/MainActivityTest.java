/*
 * Robolectric tests for the main activity. They cover its bottom navigation, the storage
 * permission result, the back-press sequence and the guide launch switch. adsOff resets the add
 * status to "0" and clears AppSession.instance, so each test starts without a session left by an
 * earlier one. launch builds the activity and idles the main looper so work posted during startup
 * has run before any assertion.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_guide.XVDownloader_GuideActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download.XVDownloader_DownloadFragment;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file.XVDownloader_FileManagerFragment;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_HomeFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ads.SecurePrefs;
import app.ui.AppSession;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private SecurePrefs prefs;

    @Before
    public void adsOff() {
        prefs = new SecurePrefs(RuntimeEnvironment.getApplication());
        prefs.setAddStatus("0");
        // Clearing the static session keeps state from leaking between tests in the same JVM.
        AppSession.instance = null;
    }

    private XVDownloader_MainActivity launch() {
        XVDownloader_MainActivity main = Robolectric.buildActivity(XVDownloader_MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Clicks a bottom navigation item by id. It then returns whatever fragment occupies
     * fr_container_home after the posted transaction has run.
     */
    private Fragment shownTab(XVDownloader_MainActivity main, int item) {
        main.findViewById(item).performClick();
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(R.id.fr_container_home);
    }

    @Test
    public void bottomNavigationSwitchesHomeDownloadsAndFiles() {
        XVDownloader_MainActivity main = launch();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fr_container_home) instanceof XVDownloader_HomeFragment);
        assertTrue(shownTab(main, R.id.action_bottom_download) instanceof XVDownloader_DownloadFragment);
        assertTrue(shownTab(main, R.id.action_bottom_files) instanceof XVDownloader_FileManagerFragment);
        assertTrue(shownTab(main, R.id.action_bottom_home) instanceof XVDownloader_HomeFragment);
    }

    @Test
    public void deniedStoragePermissionShowsItsToast() {
        XVDownloader_MainActivity main = launch();
        // Launching requests storage permission under request code 1001, and the result is fed
        // back with that same code.
        assertEquals(1001, shadowOf(main).getLastRequestedPermission().requestCode);
        // One of two results is denied, which must produce exactly one toast carrying the
        // permission_denied string.
        main.onRequestPermissionsResult(1001, new String[]{"w", "r"},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(main.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsRateDialogThenExitSheetThenFinishes() {
        // Add status "1" with these keys, including "back_status" "0", selects the path where back
        // first asks for a rating.
        prefs.setAddStatus("1");
        prefs.editor.putString("extra_id", "9").putString("extra_2", "9").putString("back_status", "0").commit();
        XVDownloader_MainActivity main = launch();

        main.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.btnRateLater).performClick();
        // Idling lets the exit sheet, opened after "rate later", show before it is fetched.
        ShadowLooper.idleMainLooper();

        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof BottomSheetDialog && exit.isShowing());
        // Tapping the sheet's text finishes the activity.
        exit.findViewById(R.id.dialog_text).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void guideScreenSwitchOpensTheGuide() {
        // With "guidescreen" set to "1", launching main must immediately start the guide activity.
        prefs.editor.putString("guidescreen", "1").commit();
        XVDownloader_MainActivity main = launch();
        assertEquals(XVDownloader_GuideActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

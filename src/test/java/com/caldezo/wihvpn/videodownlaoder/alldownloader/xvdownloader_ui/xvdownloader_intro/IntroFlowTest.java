/*
 * Robolectric tests for the first-run intro pager and the chain of six how-to pages. adsOff stores
 * "0" as the add status before each test. Tests that need another path write further preference
 * keys before building the activity, since the activity reads them during setup. Launches are
 * checked through next, which reads intents recorded by the activity's shadow. The tests cover
 * paging to the main screen, the offline dialog, moving forward and back through the how-to pages,
 * and the exit sheet on back.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.XVDownloader_MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ads.SecurePrefs;

@RunWith(RobolectricTestRunner.class)
public class IntroFlowTest {
    private SecurePrefs prefs;

    @Before
    public void adsOff() {
        prefs = new SecurePrefs(RuntimeEnvironment.getApplication());
        prefs.setAddStatus("0");
    }

    private static Intent next(Activity activity) {
        // Each call takes the next recorded launch, so successive calls see successive starts.
        return shadowOf(activity).getNextStartedActivity();
    }


    @Test
    public void firstRunIntroPagesLeadToMain() {
        // The splash opens the intro on the first launch (its own test); the intro ends in main.
        XVDownloader_IntroActivity activity = Robolectric.buildActivity(XVDownloader_IntroActivity.class).setup().get();
        // Three clicks cover pages 0, 1 and 2. The click on page 2, the last, must open the main
        // screen instead of paging.
        for (int page = 0; page < 3; page++) {
            assertEquals(page, activity.viewPager.getCurrentItem());
            activity.nextButton.performClick();
        }
        assertEquals(XVDownloader_MainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The default true makes this fail unless the intro actually wrote false for
        // "isUserFirstTime".
        assertFalse(prefs.prefs.getBoolean("isUserFirstTime", true));
    }

    @Test
    public void offlineIntroOffersTheNetworkSettings() {
        // With add status "1", both extra keys set and no active network, the intro must show its
        // offline alert during setup.
        prefs.setAddStatus("1");
        prefs.editor.putString("extra_id", "9").putString("extra_2", "9").commit();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        XVDownloader_IntroActivity activity = Robolectric.buildActivity(XVDownloader_IntroActivity.class).setup().get();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dismissal complete before the dialog's state is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(alert.isShowing());
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, next(activity).getAction());
    }

    @Test
    public void howToPagesGoNextAndBackAndEndOnMainFromSplash() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XVDownloader_Intro1Activity.class).putExtra("isFromSplash", true);
        Activity page = Robolectric.buildActivity(XVDownloader_Intro1Activity.class, intent).setup().get();
        // On the first how-to page there is no previous page, so the back control is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.ivBack).getVisibility());
        // The expected order of launches: each how-to page opens the next, and page 6 opens the
        // main screen.
        Class<?>[] pages = {XVDownloader_Intro2Activity.class, XVDownloader_Intro3Activity.class, XVDownloader_Intro4Activity.class,
                XVDownloader_Intro5Activity.class, XVDownloader_Intro6Activity.class, XVDownloader_MainActivity.class};
        for (Class<?> expected : pages) {
            page.findViewById(R.id.btnNext).performClick();
            intent = next(page);
            assertEquals(expected.getName(), intent.getComponent().getClassName());
            assertTrue(page.isFinishing());
            // The main screen ends the chain and is not built.
            if (expected != XVDownloader_MainActivity.class) {
                // Every how-to page must pass "isFromSplash" on, so the next page built from that
                // intent is still in splash mode.
                assertTrue(intent.getBooleanExtra("isFromSplash", false));
                page = Robolectric.buildActivity((Class<? extends Activity>) expected, intent).setup().get();
            }
        }
        // Previous goes one page back.
        page = Robolectric.buildActivity(XVDownloader_Intro3Activity.class).setup().get();
        // A page built without the extra still goes one page back with its previous button: page 3
        // opens page 2.
        page.findViewById(R.id.btnPreview).performClick();
        assertEquals(XVDownloader_Intro2Activity.class.getName(), next(page).getComponent().getClassName());
    }

    @Test
    public void backOnAHowToPageFromSplashShowsTheExitSheet() {
        // "live_button" is set to "1" before the page is built, as the exit sheet path needs it
        // here.
        prefs.editor.putString("live_button", "1").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XVDownloader_Intro2Activity.class).putExtra("isFromSplash", true);
        Activity page = Robolectric.buildActivity(XVDownloader_Intro2Activity.class, intent).setup().get();
        // Back on a page opened from the splash shows the bottom exit sheet instead of only going
        // back.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        // Tapping the sheet's text closes the sheet and finishes the page.
        sheet.findViewById(R.id.dialog_text).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(page.isFinishing());
    }
}

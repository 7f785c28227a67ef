/*
 * Robolectric tests of the lock screens. The settings activity records a passcode, a pattern or a
 * DIY code entered twice and stores it through FeatureGate. The main activity opens the unlock
 * activity on resume. The unlock activity handles the passcode, the pattern, back, forgot-password
 * and fingerprint paths. Helpers type digits on the keypad, draw patterns with made-up touch
 * events on a 300 px grid and read TextViews. State lives in FeatureGate and LockPrefs, and each
 * test sets the code, theme type and lock flag it needs. The asserts show theme type 1 for
 * passcode, 0 for pattern and 2 for DIY.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.XVDownloader_MainActivity;
import com.obralix.lock.themes.xvdownloader_custom.xvdownloader_passcode.XVDownloader_PasscodeView;
import com.obralix.lock.themes.xvdownloader_custom.xvdownloader_pattern.XVDownloader_PatternView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import app.ads.SecurePrefs;
import feature.FeatureGate;
import lock.LockPrefs;

@RunWith(RobolectricTestRunner.class)
public class LockScreensTest {

    @Before
    public void adsOff() {
        // A SecurePrefs is built before its static prefs field is used, and add_status "0" is
        // committed before any activity is built.
        new SecurePrefs(RuntimeEnvironment.getApplication());
        SecurePrefs.prefs.edit().putString("add_status", "0").commit();
    }

    private static void type(XVDownloader_PasscodeView keypad, String digits) {
        for (char c : digits.toCharArray()) {
            // c - '0' turns a digit character into its key index, so '3' clicks numberImages[3].
            // Only digit strings are valid input.
            keypad.numberImages[c - '0'].performClick();
        }
    }

    /** Draws through the centres of the given cells of a 300 px grid (cell = 100 px). */
    private static void draw(XVDownloader_PatternView view, int... cells) {
        // One timestamp serves every event of a drawing, since only the positions matter here.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Column is cell % 3 and row is cell / 3, each moved 50 px to the cell centre. For
            // example, cell 5 becomes x = 2*100+50 = 250 and y = 1*100+50 = 150.
            view.onTouchEvent(MotionEvent.obtain(t, t, action, cells[i] % 3 * 100 + 50, cells[i] / 3 * 100 + 50, 0));
        }
        // The up event at (0, 0) ends the drawing; its position is not used for a cell.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsStoreAPasscodeEnteredTwiceAndTurnTheLockOn() {
        XVDownloader_SettingLockActivity a = Robolectric.buildActivity(XVDownloader_SettingLockActivity.class).setup().get();
        a.findViewById(R.id.rb_passcode).performClick();
        XVDownloader_PasscodeView keypad = a.passcodeView.passcodeView;
        type(keypad, "1234");
        // Four digits give the status indicator a length of 4.
        assertEquals(4, a.passcodeView.statusView.indicatorView.length);
        // The first confirm asks for the code again. A second entry that differs (1235) shows
        // lock_not_match and stores nothing, so the passcode reads as empty.
        keypad.confirmButton.performClick();
        assertEquals(a.getString(R.string.lock_enter_again), text(a, R.id.tv_setting_state));
        type(keypad, "1235");
        keypad.confirmButton.performClick();
        assertEquals(a.getString(R.string.lock_not_match), text(a, R.id.tv_setting_state));
        assertEquals("", FeatureGate.getInstance().getPasscode(a));

        // After a mismatch, both entries are made again from the start.
        type(keypad, "1234");
        keypad.confirmButton.performClick();
        type(keypad, "1234");
        keypad.confirmButton.performClick();
        assertEquals(a.getString(R.string.lock_saved), text(a, R.id.tv_setting_state));
        assertEquals("1234", FeatureGate.getInstance().getPasscode(a));
        assertEquals(1, FeatureGate.getInstance().getThemeType(a));

        // Choosing the second theme child stores theme index 1.
        a.llThemes.getChildAt(1).performClick();
        assertEquals(1, FeatureGate.getInstance().getThemeIndex(a));
        a.swEnableLock.performClick();
        assertTrue(LockPrefs.getInstance(a).preferences.getBoolean("KEY_APP_IS_UNLOCKED", false));
    }

    @Test
    public void settingsStoreAPatternDrawnTwice() {
        XVDownloader_SettingLockActivity a = Robolectric.buildActivity(XVDownloader_SettingLockActivity.class).setup().get();
        a.findViewById(R.id.rb_pattern).performClick();
        // A 300 x 300 layout makes each cell 100 px, matching the coordinates draw uses.
        a.patternView.layout(0, 0, 300, 300);
        // Cells 0, 1, 2, 5 are the top row and then the middle-right cell. The same drawing twice
        // stores "0125" with theme type 0.
        draw(a.patternView, 0, 1, 2, 5);
        draw(a.patternView, 0, 1, 2, 5);
        assertEquals("0125", FeatureGate.getInstance().getPasscode(a));
        assertEquals(0, FeatureGate.getInstance().getThemeType(a));
    }

    @Test
    public void eachPatternThemeChosenInTurnShowsOnThePattern() {
        XVDownloader_SettingLockActivity a = Robolectric.buildActivity(XVDownloader_SettingLockActivity.class).setup().get();
        a.findViewById(R.id.rb_pattern).performClick();
        // Two themes are chosen one after the other before the line colour is read.
        a.llThemes.getChildAt(1).performClick();
        a.llThemes.getChildAt(2).performClick();
        assertEquals(R.color.line_color_1, a.patternView.theme.getLineColor());
    }

    @Test
    public void diyDeleteEmptiesTheCodeTheNextStepTakes() {
        XVDownloader_SettingLockActivity a = Robolectric.buildActivity(XVDownloader_SettingLockActivity.class).setup().get();
        a.findViewById(R.id.rb_diy).performClick();
        // Four taps are entered, and then delete is pressed once. The next step reports
        // lock_too_short, which shows the code was emptied, not just shortened by one.
        for (int i : new int[]{9, 2, 7, 7}) {
            a.diyPanel.diyView.items[i].performClick();
        }
        a.diyPanel.indicatorView.deleteButton.performClick();
        a.findViewById(R.id.btn_next).performClick();
        assertEquals(a.getString(R.string.lock_too_short), text(a, R.id.tv_setting_state));
    }

    @Test
    public void settingsStoreADiyCodeTappedTwice() {
        XVDownloader_SettingLockActivity a = Robolectric.buildActivity(XVDownloader_SettingLockActivity.class).setup().get();
        a.findViewById(R.id.rb_diy).performClick();
        // The code 3,1,4,1 is tapped twice, pressing next after each round. It is stored as "3141"
        // with theme type 2.
        for (int round = 0; round < 2; round++) {
            for (int i : new int[]{3, 1, 4, 1}) {
                a.diyPanel.diyView.items[i].performClick();
            }
            assertEquals(4, a.diyPanel.indicatorView.length);
            a.findViewById(R.id.btn_next).performClick();
        }
        assertEquals("3141", FeatureGate.getInstance().getPasscode(a));
        assertEquals(2, FeatureGate.getInstance().getThemeType(a));
    }

    @Test
    public void mainScreenOpensTheUnlockScreenOnResumeOnlyWithTheLockOnAndACode() {
        Context ctx = RuntimeEnvironment.getApplication();
        // A stored code alone, with the lock switched off, does not make a new main activity start
        // the unlock screen.
        FeatureGate.getInstance().setPasscode(ctx, "1234");
        assertFalse(startsUnlock());
        // Once the lock is also enabled, a newly set-up main activity does start it.
        LockPrefs.getInstance(ctx).setLockEnabled(true);
        ActivityController<XVDownloader_MainActivity> controller = Robolectric.buildActivity(XVDownloader_MainActivity.class).setup();
        assertTrue(startsUnlock(controller.get()));
        // Back on the main screen once the unlock screen has closed: it does not open again.
        controller.pause().resume();
        assertFalse(startsUnlock(controller.get()));
    }

    private static boolean startsUnlock() {
        // Builds and sets up a new main activity, then checks what it started.
        return startsUnlock(Robolectric.buildActivity(XVDownloader_MainActivity.class).setup().get());
    }

    private static boolean startsUnlock(XVDownloader_MainActivity main) {
        // Empties the started-intent queue until it returns null and reports true at the first
        // unlock activity. The intents it reads are used up.
        for (Intent i; (i = Shadows.shadowOf(main).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(XVDownloader_UnlockAppOnResume2Activity.class.getName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void unlockScreenShowsTheErrorOnAWrongCodeAndClosesOnTheRightOne() {
        Context ctx = RuntimeEnvironment.getApplication();
        FeatureGate.getInstance().setPasscode(ctx, "2580");
        XVDownloader_UnlockAppOnResume2Activity a = Robolectric.buildActivity(XVDownloader_UnlockAppOnResume2Activity.class).setup().get();
        XVDownloader_PasscodeView keypad = a.passcodeView.passcodeView;
        // A wrong four-digit code is checked with no confirm press. It shows lock_wrong_code,
        // clears the keypad and leaves the screen open.
        type(keypad, "2581");
        assertEquals(a.getString(R.string.lock_wrong_code), text(a, R.id.tv_unlock_state));
        assertTrue(keypad.passcode.isEmpty());
        assertFalse(a.isFinishing());
        type(keypad, "2580");
        assertTrue(a.isFinishing());
    }

    @Test
    public void backOnTheUnlockScreenMovesTheAppToTheBackAndKeepsTheLockOnTop() {
        FeatureGate.getInstance().setPasscode(RuntimeEnvironment.getApplication(), "2580");
        XVDownloader_UnlockAppOnResume2Activity a = Robolectric.buildActivity(XVDownloader_UnlockAppOnResume2Activity.class).setup().get();
        // Back does not finish the unlock screen; it moves the task to the back instead.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertTrue(Shadows.shadowOf(a).isTaskMovedToBack());
    }

    @Test
    public void unlockByPatternMarksAWrongDrawingAndAcceptsTheStoredOne() {
        Context ctx = RuntimeEnvironment.getApplication();
        FeatureGate.getInstance().setPasscode(ctx, "0125");
        // Theme type 0 makes the unlock screen use the pattern view.
        FeatureGate.getInstance().setThemeType(ctx, 0);
        XVDownloader_UnlockAppOnResume2Activity a = Robolectric.buildActivity(XVDownloader_UnlockAppOnResume2Activity.class).setup().get();
        a.patternView.layout(0, 0, 300, 300);
        // A three-cell drawing does not match "0125". Cell 2 is column 2, row 0, so dots is
        // indexed [column][row], and its state becomes 4.
        draw(a.patternView, 0, 1, 2);
        assertEquals(4, a.patternView.dots[2][0].state);
        assertEquals(a.getString(R.string.lock_wrong_code), text(a, R.id.tv_unlock_state));
        // The stored drawing sets state 3 on its last cell, 5, which is dots[2][1], and closes the
        // screen.
        draw(a.patternView, 0, 1, 2, 5);
        assertEquals(3, a.patternView.dots[2][1].state);
        assertTrue(a.isFinishing());
    }

    @Test
    public void forgotPasswordAsksForAValidEmail() {
        FeatureGate.getInstance().setPasscode(RuntimeEnvironment.getApplication(), "1111");
        XVDownloader_UnlockAppOnResume2Activity a = Robolectric.buildActivity(XVDownloader_UnlockAppOnResume2Activity.class).setup().get();
        a.findViewById(R.id.btn_forgot_pass).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText email = dialog.findViewById(R.id.et_email);
        // An invalid address puts an error on the field and keeps the dialog open. A valid one
        // closes it.
        email.setText("not an address");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertNotNull(email.getError());
        assertTrue(dialog.isShowing());
        email.setText("me@example.com");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fingerprintIconShowsOnlyWithEnrolledFingersAndTheOptionOnAndTheFingerUnlocks() {
        Context ctx = RuntimeEnvironment.getApplication();
        FeatureGate.getInstance().setPasscode(ctx, "1111");
        FeatureGate.getInstance().setFingerprintEnabled(ctx, true);
        XVDownloader_UnlockAppOnResume2Activity a = Robolectric.buildActivity(XVDownloader_UnlockAppOnResume2Activity.class).setup().get();
        // The fingerprint option alone, with no hardware detected, keeps the icon hidden.
        assertEquals(View.GONE, a.findViewById(R.id.iv_fingerprint).getVisibility());

        FingerprintManager fm = (FingerprintManager) ctx.getSystemService(Context.FINGERPRINT_SERVICE);
        ShadowFingerprintManager shadow = Shadow.extract(fm);
        // A new unlock activity is built after the shadow reports hardware and one enrolled
        // finger, and this one shows the icon.
        shadow.setIsHardwareDetected(true);
        shadow.setDefaultFingerprints(1);
        a = Robolectric.buildActivity(XVDownloader_UnlockAppOnResume2Activity.class).setup().get();
        ImageView icon = a.findViewById(R.id.iv_fingerprint);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // A failed scan swaps in the error drawable and keeps the screen open. A successful one
        // swaps in the success drawable and finishes it.
        shadow.authenticationFails();
        assertEquals(R.drawable.xvdownloader_iv_fingerprinter_erro, Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(a.isFinishing());
        shadow.authenticationSucceeds();
        assertEquals(R.drawable.xvdownloader_iv_fingerprinter_success, Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertTrue(a.isFinishing());
    }
}

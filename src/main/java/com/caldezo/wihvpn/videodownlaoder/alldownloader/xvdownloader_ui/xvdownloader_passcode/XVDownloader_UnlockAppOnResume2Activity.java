/*
 * Locks the app behind the code stored by the settings screen. initViews reads the stored code,
 * kind and theme index, shows only that kind's entry view in that theme, and starts listening for
 * a fingerprint. Every path to unlocking goes through checkCode: a typed entry arrives through
 * onPasscodeChanged or submit, and a recognised fingerprint puts the stored code into code.
 * fingerprintSignal ties fingerprint listening to the screen's life: it is cancelled on unlock and
 * in onStop, and started again in onRestart while the screen is still locked.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_passcode;

import android.app.Dialog;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.obralix.lock.themes.xvdownloader_custom.xvdownloader_diy.XVDownloader_DiyViewWithIndicator;
import com.obralix.lock.themes.xvdownloader_custom.xvdownloader_passcode.XVDownloader_PasscodeViewWithIndicator;
import com.obralix.lock.themes.xvdownloader_custom.xvdownloader_pattern.XVDownloader_PatternView;
import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_BaseTheme;
import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_DiyTheme;
import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_PasscodeTheme;
import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_PatternTheme;

import app.ads.AdsHelper;
import app.passcode.ui.PasscodeListener;
import app.ui.EmailValidateClickListener;
import app.ui.common.FingerprintGate;
import app.ui.listeners.DialogOrFinishCallback;
import base.BaseActivity;
import callbacks.PasscodeCheckListener;
import feature.FeatureGate;
import serialization.PatternSerializer;
import themes.ThemeManager;

/**
 * Lock screen shown over the main screen: the stored kind of code is asked for in the stored theme.
 * The right code closes it after the ad; a wrong one shows the error state and the entry starts
 * again.
 */
public class XVDownloader_UnlockAppOnResume2Activity extends BaseActivity implements PasscodeListener, PasscodeCheckListener {
    public TextView tvUnlockState;
    public XVDownloader_PasscodeViewWithIndicator passcodeView;
    public XVDownloader_PatternView patternView;
    public XVDownloader_DiyViewWithIndicator diyPanel;
    public int type;
    /**
     * Read once in initViews, so a code saved while this screen is open is not seen until the
     * screen is created again.
     */
    public String storedCode;
    /**
     * Digits of the current entry. It equals storedCode once the screen is unlocked, and onRestart
     * uses that to tell an unlocked screen.
     */
    public String code = "";
    /**
     * Null until the fingerprint gate first opens; replaced each time listening starts.
     */
    private CancellationSignal fingerprintSignal;

    @Override
    public int getLayoutId() {
        return R.layout.xvdownloader_activity_unlock;
    }

    @Override
    public void initViews() {
        tvUnlockState = findViewById(R.id.tv_unlock_state);
        passcodeView = findViewById(R.id.passcode_view);
        patternView = findViewById(R.id.pattern_view);
        diyPanel = findViewById(R.id.diy_panel);
        FeatureGate gate = FeatureGate.getInstance();
        storedCode = gate.getPasscode(this);
        type = gate.getThemeType(this);
        // The theme is the stored index within the stored kind's theme set, as chosen on the
        // settings screen.
        XVDownloader_BaseTheme theme = ThemeManager.getInstance(this).getTheme(gate.getThemeIndex(this), type);
        findViewById(R.id.root_unlock).setBackgroundResource(theme.getImgBgId());

        if (type == XVDownloader_BaseTheme.TYPE_PATTERN) {
            patternView.setVisibility(View.VISIBLE);
            patternView.setTheme((XVDownloader_PatternTheme) theme);
            // The pattern view gets the stored code in its own form through PatternSerializer,
            // while code is still compared as digits with storedCode.
            patternView.storedPattern = new PatternSerializer().deserialize(storedCode);
            patternView.setOnPasswordListener(this);
        } else if (type == XVDownloader_BaseTheme.TYPE_DIY) {
            diyPanel.setVisibility(View.VISIBLE);
            diyPanel.setTheme((XVDownloader_DiyTheme) theme);
            // The indicator is sized to the stored code, so a six-digit code shows six slots.
            diyPanel.indicatorView.setLength(storedCode.length());
            diyPanel.setOnPasswordListener(this);
            diyPanel.setOnPasswordCheckListener(this);
            diyPanel.setTextBtnForgotPass(getString(R.string.lock_forgot_pass));
            diyPanel.setVisibleFingerPrint(true);
        } else {
            passcodeView.setVisibility(View.VISIBLE);
            passcodeView.setTheme((XVDownloader_PasscodeTheme) theme);
            passcodeView.setPasswordLength(storedCode.length());
            passcodeView.setOnPasswordListener(this);
            passcodeView.setOnPasswordCheckListener(this);
            passcodeView.setIconFingerPrint("FINGERPRINT_NORMAL");
        }
        listenForFingerprint();
    }

    /** Listens for a fingerprint while the lock screen is shown. */
    private void listenForFingerprint() {
        if (FingerprintGate.isFingerprintGateOpen(this)) {
            // A fresh signal is made each time, since a cancelled signal stays cancelled.
            fingerprintSignal = new CancellationSignal();
            ((FingerprintManager) getSystemService(FINGERPRINT_SERVICE)).authenticate(null, fingerprintSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    setIconFingerPrint("FINGERPRINT_SUCCESS");
                    // The right code's path: it shows the ad, then closes.
                    code = storedCode;
                    checkCode();
                }

                @Override
                public void onAuthenticationFailed() {
                    // An unmatched finger only marks the icon; listening goes on and the entry is
                    // not reset.
                    setIconFingerPrint("FINGERPRINT_ERROR");
                }
            }, null);
        }
    }

    /** Shows the fingerprint icon's state on the DIY panel or, otherwise, the keypad. */
    public void setIconFingerPrint(String state) {
        if (type == XVDownloader_BaseTheme.TYPE_DIY) {
            diyPanel.setIconFingerPrint(state);
        } else {
            passcodeView.setIconFingerPrint(state);
        }
    }

    @Override
    public void onDigitCount(int digitCount) {
    }

    @Override
    public void onPasscodeChanged(String passcode) {
        // Example: a keypad entry "[1, 2, 3, 4]" against a stored "1234" becomes 1234, reaches
        // length 4 and is checked; a pattern entry is checked only when submit is called.
        code = passcode.replaceAll("\\D", "");
        // Keypad and DIY entries are checked as soon as they are as long as the stored code.
        if (type != XVDownloader_BaseTheme.TYPE_PATTERN && code.length() >= storedCode.length()) {
            checkCode();
        }
    }

    @Override
    public void submit() {
        checkCode();
    }

    public void checkCode() {
        // On a match the fingerprint listener is stopped before the ad, so a later fingerprint
        // can't run checkCode a second time.
        if (code.equals(storedCode)) {
            if (fingerprintSignal != null) {
                fingerprintSignal.cancel();
            }
            // Nothing is closed here; closing the screen is left to the ad helper and
            // DialogOrFinishCallback.
            AdsHelper.showAdOnBackPress(this, new DialogOrFinishCallback(this, 1));
            return;
        }
        // A wrong entry turns the state text to the error message and colour and empties code for
        // the next try; a pattern view is not cleared here.
        tvUnlockState.setText(R.string.lock_wrong_code);
        tvUnlockState.setTextColor(ContextCompat.getColor(this, R.color.lock_error));
        code = "";
        if (type == XVDownloader_BaseTheme.TYPE_PASSCODE) {
            passcodeView.passcodeView.cancelButton.performClick();
        } else if (type == XVDownloader_BaseTheme.TYPE_DIY) {
            diyPanel.diyView.indexList.clear();
            diyPanel.indicatorView.resetColors();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Fingerprint listening stops whenever the screen is no longer visible.
        if (fingerprintSignal != null) {
            fingerprintSignal.cancel();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // After an unlock, code equals storedCode, so coming back to an unlocked screen starts no
        // new listener, while a still-locked screen listens again after onStop cancelled the old
        // one.
        if (!code.equals(storedCode)) {
            listenForFingerprint();
        }
    }

    /** Back leaves the app with the lock still on top, so the screen below needs the code. */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    /** Asks for the recovery e-mail address. */
    @Override
    public void onForgotPassword() {
        // The dialog's OK button is handled by EmailValidateClickListener with the field and the
        // dialog; nothing here reads the address.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.xvdownloader_dialog_forgot_pass);
        EditText email = dialog.findViewById(R.id.et_email);
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new EmailValidateClickListener(email, dialog));
        dialog.show();
    }
}

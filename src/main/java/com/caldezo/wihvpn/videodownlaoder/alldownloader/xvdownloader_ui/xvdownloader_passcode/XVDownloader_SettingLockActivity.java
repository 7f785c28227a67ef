/*
 * Lets the user turn the app lock and fingerprint unlock on or off, and set up a new lock code of
 * one of three kinds. Picking a kind in the radio group runs selectType, which shows only that
 * kind's entry view, fills the row of theme previews and drops any half-made code. Every entry
 * view reports back through the PasscodeListener methods: onPasscodeChanged keeps the digits in
 * code, and submit takes them through the enter-twice check. A code and its kind are stored only
 * when two entries match, while a theme choice is stored at once.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_passcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.obralix.lock.themes.xvdownloader_custom.xvdownloader_diy.XVDownloader_DiyViewWithIndicator;
import com.obralix.lock.themes.xvdownloader_custom.xvdownloader_passcode.XVDownloader_PasscodeViewWithIndicator;
import com.obralix.lock.themes.xvdownloader_custom.xvdownloader_pattern.XVDownloader_PatternView;
import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_BaseTheme;
import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_DiyTheme;
import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_PasscodeTheme;
import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_PatternTheme;

import java.util.List;

import app.passcode.ui.PasscodeListener;
import app.ui.common.FingerprintChecker;
import base.BaseActivity;
import feature.FeatureGate;
import lock.LockPrefs;
import themes.ThemeManager;

/**
 * App-lock settings: lock on/off, fingerprint, the kind of code (pattern, passcode or DIY), its
 * theme, and a new code entered twice.
 */
public class XVDownloader_SettingLockActivity extends BaseActivity implements PasscodeListener {
    public View root;
    public SwitchCompat swEnableLock;
    public SwitchCompat swFingerprint;
    public RadioGroup rgLockType;
    public LinearLayout llThemes;
    public TextView tvSettingState;
    public XVDownloader_PasscodeViewWithIndicator passcodeView;
    public XVDownloader_PatternView patternView;
    public XVDownloader_DiyViewWithIndicator diyPanel;
    /**
     * One of the XVDownloader_BaseTheme.TYPE_* values, set by selectType and read to decide which
     * view to theme or clear.
     */
    public int type;
    /**
     * Digits of the current entry; emptied by selectType and after every submit.
     */
    public String code = "";
    /** The first entry of a new code, waiting for the second; null when none. */
    public String firstCode;

    public static void launch(Context context) {
        Intent intent = new Intent(context, XVDownloader_SettingLockActivity.class);
        // Starting an activity from a context that is not an activity, such as the application
        // context or a service, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xvdownloader_activity_setting_lock;
    }

    @Override
    public void initViews() {
        root = findViewById(R.id.root_setting_lock);
        swEnableLock = findViewById(R.id.sw_enable_lock);
        swFingerprint = findViewById(R.id.sw_fingerprint);
        rgLockType = findViewById(R.id.rg_lock_type);
        llThemes = findViewById(R.id.ll_themes);
        tvSettingState = findViewById(R.id.tv_setting_state);
        passcodeView = findViewById(R.id.passcode_view);
        patternView = findViewById(R.id.pattern_view);
        diyPanel = findViewById(R.id.diy_panel);
        FeatureGate gate = FeatureGate.getInstance();

        swEnableLock.setChecked(LockPrefs.getInstance(this).preferences.getBoolean(LockPrefs.KEY_APP_IS_UNLOCKED, false));
        swEnableLock.setOnCheckedChangeListener((button, on) -> LockPrefs.getInstance(this).setLockEnabled(on));
        // Fingerprint unlock can be chosen only on a device with enrolled fingerprints.
        swFingerprint.setEnabled(FingerprintChecker.getFingerprintStatus(this) == 3);
        swFingerprint.setChecked(gate.isFingerprintEnabled(this));
        swFingerprint.setOnCheckedChangeListener((button, on) -> gate.setFingerprintEnabled(this, on));

        // Keypad codes take at most 12 digits, and submit refuses fewer than 4, so a saved keypad
        // code is 4 to 12 digits long.
        passcodeView.passcodeView.setMaxLength(12);
        passcodeView.setConfirmButtonVisible(true);
        // The status view and the DIY indicator start at length 0 in setting-up mode, unlike the
        // unlock screen, which sizes them to the stored code.
        passcodeView.statusView.setIsSettingUpPassword(true);
        passcodeView.statusView.setLength(0);
        passcodeView.setAlwaysHideIconAndBtnForgotPass(true);
        passcodeView.setFingerGuideVisible(false);
        passcodeView.setOnPasswordListener(this);
        patternView.setOnPasswordListener(this);
        diyPanel.indicatorView.setIsSettingUpPassword(true);
        diyPanel.indicatorView.setLength(0);
        diyPanel.setAlwaysHideIconAndBtnForgotPass(true);
        diyPanel.setFingerGuideVisible(false);
        diyPanel.setOnPasswordListener(this);
        // Next runs submit on whatever entry is current.
        findViewById(R.id.btn_next).setOnClickListener(v -> submit());

        // This listener is set before the check call below so that checking the stored kind can
        // run selectType; any id other than pattern or DIY means a keypad code.
        rgLockType.setOnCheckedChangeListener((group, id) -> selectType(
                id == R.id.rb_pattern ? XVDownloader_BaseTheme.TYPE_PATTERN
                        : id == R.id.rb_diy ? XVDownloader_BaseTheme.TYPE_DIY : XVDownloader_BaseTheme.TYPE_PASSCODE));
        // A stored type that is neither pattern nor DIY, including the keypad default, checks the
        // passcode button.
        int stored = gate.getThemeType(this);
        rgLockType.check(stored == XVDownloader_BaseTheme.TYPE_PATTERN ? R.id.rb_pattern
                : stored == XVDownloader_BaseTheme.TYPE_DIY ? R.id.rb_diy : R.id.rb_passcode);
    }

    public void selectType(int type) {
        this.type = type;
        // A first entry made under another kind is dropped, so switching kinds can't pair a keypad
        // first entry with a pattern second one.
        firstCode = null;
        code = "";
        passcodeView.setVisibility(type == XVDownloader_BaseTheme.TYPE_PASSCODE ? View.VISIBLE : View.GONE);
        patternView.setVisibility(type == XVDownloader_BaseTheme.TYPE_PATTERN ? View.VISIBLE : View.GONE);
        diyPanel.setVisibility(type == XVDownloader_BaseTheme.TYPE_DIY ? View.VISIBLE : View.GONE);
        tvSettingState.setText(R.string.lock_enter_new);

        // Previews are rebuilt for the new kind; each one keeps its position i, which is the index
        // later passed to getTheme.
        llThemes.removeAllViews();
        List<XVDownloader_BaseTheme> themes = ThemeManager.getInstance(this).getThemes(type);
        for (int i = 0; i < themes.size(); i++) {
            final int index = i;
            ImageView preview = new ImageView(this);
            preview.setImageResource(themes.get(i).getImagePreviewId());
            preview.setPadding(4, 4, 4, 4);
            preview.setOnClickListener(v -> {
                // The index is stored right away, before any code is saved, and one stored index
                // serves all three kinds.
                FeatureGate.getInstance().setThemeIndex(this, index);
                applyTheme(index);
            });
            llThemes.addView(preview);
        }
        // Shows the stored index within this kind's theme set, so an index chosen under another
        // kind is reused here.
        applyTheme(FeatureGate.getInstance().getThemeIndex(this));
    }

    /**
     * Sets the screen background and styles the visible entry view. getTheme must return the
     * subclass that matches type, for example a XVDownloader_PatternTheme for TYPE_PATTERN, or the
     * cast below throws ClassCastException.
     */
    public void applyTheme(int index) {
        XVDownloader_BaseTheme theme = ThemeManager.getInstance(this).getTheme(index, type);
        root.setBackgroundResource(theme.getImgBgId());
        if (type == XVDownloader_BaseTheme.TYPE_PATTERN) {
            patternView.setTheme((XVDownloader_PatternTheme) theme);
        } else if (type == XVDownloader_BaseTheme.TYPE_DIY) {
            diyPanel.setTheme((XVDownloader_DiyTheme) theme);
        } else {
            passcodeView.setTheme((XVDownloader_PasscodeTheme) theme);
        }
    }

    @Override
    public void onDigitCount(int digitCount) {
    }

    @Override
    public void onPasscodeChanged(String passcode) {
        // "[1, 2, 3]" from the keypad and DIY view, "012" from the pattern: the digits are the code.
        code = passcode.replaceAll("\\D", "");
    }

    /**
     * The first entry is kept, the second must match it; a match is stored as the lock's code and
     * kind.
     */
    @Override
    public void submit() {
        // Example: 1234 then 1234 saves "1234"; 1234 then 1243 clears firstCode and asks for a new
        // first entry; 123 is refused without touching firstCode, so a waiting first entry stays.
        if (code.length() < 4) {
            tvSettingState.setText(R.string.lock_too_short);
        } else if (firstCode == null) {
            firstCode = code;
            tvSettingState.setText(R.string.lock_enter_again);
        } else if (firstCode.equals(code)) {
            // The type is stored only here, together with a matched code, so picking a kind in the
            // radio group alone changes neither the stored code nor its kind.
            FeatureGate.getInstance().setPasscode(this, code);
            FeatureGate.getInstance().setThemeType(this, type);
            firstCode = null;
            tvSettingState.setText(R.string.lock_saved);
        } else {
            firstCode = null;
            tvSettingState.setText(R.string.lock_not_match);
        }
        // Runs on every outcome, so each entry starts from an empty view and an empty code.
        clearEntry();
    }

    /** Empties the keypad or DIY entry; a drawn pattern clears at the next touch. */
    public void clearEntry() {
        if (type == XVDownloader_BaseTheme.TYPE_PASSCODE) {
            // Clearing goes through the keypad's own cancel button, so its digits and indicator
            // reset the same way a press would reset them.
            passcodeView.passcodeView.cancelButton.performClick();
        } else if (type == XVDownloader_BaseTheme.TYPE_DIY) {
            // The DIY view's picked images are dropped and its indicator is set back to no digits.
            diyPanel.diyView.indexList.clear();
            diyPanel.indicatorView.onDigitCount(0);
        }
        code = "";
    }
}

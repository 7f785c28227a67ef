/*
 * Assembles a lock screen from a passcode keypad and a status view with indicator, plus a
 * locked-by title, app icon, fingerprint hint, fingerprint icon and a forgot-password link. The
 * constructor inflates the layout and links the status view to the keypad. It sets the hint and
 * icon visibility from FingerprintGate, FingerprintChecker and FeatureGate, and registers itself
 * as the keypad's cancel listener. Most setters forward to the keypad, the status view or both, so
 * length, theme, layout and listeners are configured here instead of on the children.
 */
package com.obralix.lock.themes.xvdownloader_custom.xvdownloader_passcode;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_PasscodeTheme;

import callbacks.PasscodeCheckListener;
import app.passcode.ui.PasscodeListener;

import app.ui.common.FingerprintChecker;
import app.ui.common.FingerprintGate;

import viewlisteners.ForgotPassClickListener;

import feature.FeatureGate;

public class XVDownloader_PasscodeViewWithIndicator extends RelativeLayout implements XVDownloader_PasscodeView.OnCancelClickListener {

    public XVDownloader_PasscodeView passcodeView;
    public XVDownloader_PasscodeStatusView statusView;
    /**
     * Held for other code to read; nothing in this class calls it.
     */
    public PasscodeCheckListener checkListener;

    public TextView lockedByText;
    public ImageView appLockedIcon;
    public TextView fingerGuideText;
    public ImageView fingerprintIcon;
    public TextView forgotPassButton;

    public XVDownloader_PasscodeViewWithIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.xvdownloader_layout_passcode_with_indicator, this);
        passcodeView = view.findViewById(R.id.passcode_view_passcode_view_with_indicator);
        statusView = view.findViewById(R.id.passcode_status_view);
        // The indicator is linked to the keypad before anything else is configured, and the status
        // line starts out empty.
        statusView.setupWithPassCodeView(passcodeView);
        statusView.setText("");
        lockedByText = view.findViewById(R.id.tv_title_locked_by);
        appLockedIcon = view.findViewById(R.id.imv_app_locked);
        fingerGuideText = view.findViewById(R.id.tv_guide_finger_print);

        // INVISIBLE keeps the hint's space, so nothing shifts when setFingerGuideVisible shows it
        // later.
        if (!FingerprintGate.isFingerprintGateOpen(getContext()))
            fingerGuideText.setVisibility(View.INVISIBLE);

        forgotPassButton = view.findViewById(R.id.btn_forgot_pass);
        // The underline flag is ORed into the current paint flags, so flags already set stay on.
        forgotPassButton.setPaintFlags(forgotPassButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        forgotPassButton.setOnClickListener(new ForgotPassClickListener(this));

        fingerprintIcon = view.findViewById(R.id.iv_fingerprint);
        // The icon is shown only when the checker returns status 3 and the feature gate allows
        // fingerprint; otherwise GONE removes it from the layout.
        if (FingerprintChecker.getFingerprintStatus(getContext()) == 3
                && FeatureGate.getInstance().isFingerprintEnabled(getContext())) {
            fingerprintIcon.setVisibility(View.VISIBLE);
        } else {
            fingerprintIcon.setVisibility(View.GONE);

        }
        passcodeView.setOnClickCancelListener(this);
    }

    @Override
    public void onCancelClick() {
        // Runs when the keypad invokes its cancel listener, which the constructor sets to this
        // view; it only resets the indicator's colours.
        statusView.indicatorView.resetColors();
    }

    public View getIconAppLocked() {
        return appLockedIcon;
    }

    public void setAlwaysHideIconAndBtnForgotPass(boolean isHide) {
        // Only hides: passing false leaves the current visibility untouched. The null checks allow
        // layouts that lack these views.
        if (isHide) {
            if (appLockedIcon != null) {
                appLockedIcon.setVisibility(View.INVISIBLE);
            }
            if (forgotPassButton != null) {
                forgotPassButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setConfirmButtonVisible(boolean showConfirmButton) {
        passcodeView.setConfirmButtonVisible(showConfirmButton);
    }

    public void setFingerGuideVisible(boolean visible) {
        fingerGuideText.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setIconAppLocked(Drawable drawable) {
        if (appLockedIcon != null) {
            appLockedIcon.setImageDrawable(drawable);
        }
    }

    public void setIconFingerPrint(String status) {
        try {
            // While the gate is open the icon is made visible even for an unknown status, which
            // keeps the previous image. Matching ignores case, so "fingerprint_error" selects the
            // error image. Any Exception thrown here is caught and ignored.
            if (FingerprintGate.isFingerprintGateOpen(getContext())
                    ) {
                fingerprintIcon.setVisibility(VISIBLE);
                if ("FINGERPRINT_NORMAL".equalsIgnoreCase(status)) {
                    fingerprintIcon.setImageResource(R.drawable.xvdownloader_iv_fingerprinter);

                }
                if ("FINGERPRINT_ERROR".equalsIgnoreCase(status)) {
                    fingerprintIcon.setImageResource(R.drawable.xvdownloader_iv_fingerprinter_erro);

                }
                if ("FINGERPRINT_SUCCESS".equalsIgnoreCase(status)) {
                    fingerprintIcon.setImageResource(R.drawable.xvdownloader_iv_fingerprinter_success);

                }
            }


        } catch (Exception ex) {

        }


    }

    public void setOnPasswordCheckListener(PasscodeCheckListener listener) {
        this.checkListener = listener;
    }

    public void setOnPasswordListener(PasscodeListener passcodeListener) {
        // Appends rather than replaces, so registering the same listener twice makes it receive
        // every event twice.
        passcodeView.passcodeListeners.add(passcodeListener);
    }

    public void setPasswordLength(int passwordLength) {
        // Both children get the same value: the keypad stores it as its maximum, and the status
        // view stores it and passes it on to its indicator.
        passcodeView.setMaxLength(passwordLength);
        statusView.setLength(passwordLength);
    }

    public void setRandomLayout(boolean randomLayout) {
        // The keypad view object itself is kept; only its children are rebuilt.
        passcodeView.setRandomLayout(randomLayout);
    }

    public void setTextBtnForgotPass(String text) {
        forgotPassButton.setText(text);
    }

    public void setTextLockedBy(String text) {
        if (lockedByText != null) {
            lockedByText.setText(text);
        }
    }

    public void setTextUnlock(String text) {
        fingerGuideText.setText(text);
    }

    public void setTheme(XVDownloader_PasscodeTheme theme) {
        passcodeView.setTheme(theme);
        statusView.setTheme(theme);
    }
}

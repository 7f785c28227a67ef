/*
 * Builds the DIY unlock screen: a grid of tappable theme images, a dot indicator, a title, a hint,
 * a fingerprint icon, a locked-app icon and a forgot-password link. The constructor inflates the
 * small layout, looks up each child and registers the indicator on the image grid, so each tap
 * updates the dots. setTheme must be called before the grid reacts to taps, since that call
 * inflates the images and sets their click handlers. The other setters only change text, icons and
 * visibility. Outside listeners attach to the same grid through setOnPasswordListener.
 */
package com.obralix.lock.themes.xvdownloader_custom.xvdownloader_diy;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.obralix.lock.themes.xvdownloader_custom.XVDownloader_IndicatorView;
import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_DiyTheme;

import java.util.ArrayList;

import callbacks.PasscodeCheckListener;
import app.passcode.ui.PasscodeListener;

import app.ui.common.BackgroundSetter;
import app.ui.common.FadeAnimations;
import app.ui.common.FingerprintChecker;
import app.ui.common.FingerprintGate;

import forgotpass.ForgotPassListener;

import feature.FeatureGate;

public class XVDownloader_DiyViewWithIndicator extends RelativeLayout {
    public PasscodeCheckListener checkListener;
    public XVDownloader_DiyView diyView;
    public TextView forgotPassButton;
    public XVDownloader_IndicatorView indicatorView;
    public ImageView appLockedIcon;
    public View containerView;
    public ImageView fingerprintIcon;
    public TextView lockedByText;
    public TextView titleText;
    public TextView unlockHintText;

    public XVDownloader_DiyViewWithIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.xvdownloader_layout_diy_view_with_indicator_small, this);

        this.diyView = v.findViewById(R.id.diy_view);
        this.indicatorView = v.findViewById(R.id.password_indicator);
        this.containerView = v.findViewById(R.id.view_container);
        this.lockedByText = v.findViewById(R.id.tv_title_locked_by);
        this.titleText = v.findViewById(R.id.tv_diy_view_with_indicator_title);
        this.unlockHintText = v.findViewById(R.id.tv_guide_finger_print);
        // When the fingerprint gate is closed, the hint is hidden but keeps its space;
        // setFingerGuideVisible can show it again.
        if (!FingerprintGate.isFingerprintGateOpen(getContext())) {
            this.unlockHintText.setVisibility(INVISIBLE);
        }
        this.appLockedIcon = v.findViewById(R.id.imv_app_locked);
        this.forgotPassButton = findViewById(R.id.btn_forgot_pass);
        this.forgotPassButton.setPaintFlags(forgotPassButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        this.forgotPassButton.setOnClickListener(new ForgotPassListener(this));
        this.fingerprintIcon = v.findViewById(R.id.iv_fingerprint);
        this.indicatorView.setDeleteButtonVisible(true);
        // Makes the indicator a listener of the grid, so each tap count reaches its onDigitCount.
        this.indicatorView.setupWithDiyView(this.diyView);

    }

    public View getIconAppLocked() {
        return this.appLockedIcon;
    }

    /**
     * Only true has an effect; passing false leaves both views as they are.
     */
    public void setAlwaysHideIconAndBtnForgotPass(boolean isAlwaysHide) {
        if (isAlwaysHide) {
            if (this.appLockedIcon != null) {
                this.appLockedIcon.setVisibility(INVISIBLE);
            }
            if (this.forgotPassButton != null) {
                this.forgotPassButton.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void setBackground(Drawable background) {
        // The superclass is not called, so this view keeps no background of its own and the
        // drawable goes to containerView. The change is queued on the container's message queue,
        // so it applies on a later UI-thread pass. containerView is null until the constructor
        // looks it up, so calls before that do nothing.
        AlphaAnimation fadeAnimation = FadeAnimations.FADE_ANIMATION;
        if (containerView != null) {
            containerView.post(new BackgroundSetter(containerView, background));
        }
    }

    public void setBackgroundTheme(XVDownloader_DiyTheme theme) {
        if (theme != null) {
            setBackground(getResources().getDrawable(theme.getImgBgId()));
        }
    }

    public void setFingerGuideVisible(boolean isFingerGuideVisible) {
        this.unlockHintText.setVisibility(isFingerGuideVisible ? VISIBLE : INVISIBLE);
    }

    public void setIconAppLocked(Drawable iconApp) {
        if (this.appLockedIcon != null) {
            this.appLockedIcon.setImageDrawable(iconApp);
        }
    }

    public void setIconFingerPrint(String state) {
        try {
            // Shows the icon whenever the gate is open and picks its image from state, compared
            // without regard to case. Any other state keeps the current image, and exceptions are
            // swallowed.
            if (FingerprintGate.isFingerprintGateOpen(getContext())) {
                fingerprintIcon.setVisibility(VISIBLE);
                if ("FINGERPRINT_NORMAL".equalsIgnoreCase(state)) {
                    fingerprintIcon.setImageResource(R.drawable.xvdownloader_iv_fingerprinter);
                }
                if ("FINGERPRINT_ERROR".equalsIgnoreCase(state)) {
                    fingerprintIcon.setImageResource(R.drawable.xvdownloader_iv_fingerprinter_erro);
                }
                if ("FINGERPRINT_SUCCESS".equalsIgnoreCase(state)) {
                    fingerprintIcon.setImageResource(R.drawable.xvdownloader_iv_fingerprinter_success);
                }
            }
        } catch (Exception e) {
        }
    }

    public void setOnPasswordCheckListener(PasscodeCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setOnPasswordListener(PasscodeListener listener) {
        // The listener is added next to the indicator, so it gets the same tap count and the index
        // list's string form, for example [3, 7].
        this.diyView.listeners.add(listener);
    }

    public void setText(String text) {
        this.titleText.setText(text);
    }

    public void setTextBtnForgotPass(String content) {
        forgotPassButton.setText(content);
    }

    public void setTextLockedBy(String textLockedBy) {
        if (this.lockedByText != null) {
            this.lockedByText.setText(textLockedBy);
        }
    }

    public void setTextUnlock(String unlockMsg) {
        this.unlockHintText.setText(unlockMsg);
    }

    public void setTheme(XVDownloader_DiyTheme theme) {
        // Order: the grid inflates its images first, then the indicator repaints its dots in the
        // theme's normal color, then the background is set.
        diyView.setTheme(theme);
        indicatorView.setTheme(theme);
        setBackgroundTheme(theme);
    }

    public void setVisibleFingerPrint(boolean isVisible) {
        if (fingerprintIcon == null) return;
        // The icon shows only when it is asked for, FingerprintChecker reports status 3 and the
        // feature is enabled; in any other case it is GONE.
        if (isVisible && FingerprintChecker.getFingerprintStatus(getContext()) == 3 && FeatureGate.getInstance().isFingerprintEnabled(getContext())) {
            fingerprintIcon.setVisibility(VISIBLE);
        } else {
            fingerprintIcon.setVisibility(GONE);
        }
    }

    public void setVisibleTextState(boolean isVisible) {
        if (titleText == null) return;
        if (isVisible) {
            titleText.setVisibility(VISIBLE);
        } else {
            // GONE lets the layout close the title's space, unlike the INVISIBLE used for the
            // hint.
            titleText.setVisibility(GONE);
        }
    }

    private ArrayList<String> getPathPhotos() {
        return null;
    }
}

/*
 * Shows a row of up to twelve passcode dots, shows only the first length of them, and colors them
 * as digits arrive. The constructor inflates the layout through inflateLayout and takes the theme
 * from FeatureGate and ThemeManager. It then looks up the dot, confirm and delete views and wires
 * the two buttons. After setupWithDiyView or setupWithPasscodeView registers it as a
 * PasscodeListener, each onDigitCount call repaints the dots. While settingUpPassword is true, the
 * digit count also becomes the visible length.
 */
package com.obralix.lock.themes.xvdownloader_custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.obralix.lock.themes.xvdownloader_custom.xvdownloader_diy.XVDownloader_DiyView;
import com.obralix.lock.themes.xvdownloader_custom.xvdownloader_passcode.XVDownloader_PasscodeView;
import com.obralix.lock.themes.xvdownloader_custom.xvdownloader_view.XVDownloader_ScaledImageView;
import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_BaseTheme;

import app.passcode.ui.DiyClearListener;
import app.passcode.ui.PasscodeListener;
import app.passcode.ui.PasscodeSubmitListener;

import feature.FeatureGate;

import themes.ThemeManager;

public class XVDownloader_IndicatorView extends RelativeLayout implements PasscodeListener {
    public String logTag = "XVDownloader_IndicatorView";
    public boolean settingUpPassword = false;
    public XVDownloader_DiyView diyView;
    public XVDownloader_PasscodeView passcodeView;
    public XVDownloader_BaseTheme theme;
    public XVDownloader_ScaledImageView confirmButton;
    /**
     * Filled from indicatorIds in the same order, so slot i holds dot i. A slot stays null when
     * the inflated layout has no such id, and the loops below check for that.
     */
    public XVDownloader_ScaledImageView[] indicatorImages = new XVDownloader_ScaledImageView[12];
    public XVDownloader_ScaledImageView deleteButton;
    public int[] indicatorIds = {
            R.id.img_item_indicator_0,
            R.id.img_item_indicator_1,
            R.id.img_item_indicator_2,
            R.id.img_item_indicator_3,
            R.id.img_item_indicator_4,
            R.id.img_item_indicator_5,
            R.id.img_item_indicator_6,
            R.id.img_item_indicator_7,
            R.id.img_item_indicator_8,
            R.id.img_item_indicator_9,
            R.id.img_item_indicator_10,
            R.id.img_item_indicator_11
    };
    /**
     * Number of dots shown and colored, and only indexes below it are touched. It must stay at
     * most 12, because the array reads below use it as a bound.
     */
    public int length = 4;

    public XVDownloader_IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs first so the findViewById calls below see the inflated children; subclasses change
        // the layout by overriding it.
        inflateLayout();
        int type = FeatureGate.getInstance().getThemeType(getContext());
        int index = 0;
        // index stays 0 unless FeatureGate reports a non-negative theme index.
        if (type == FeatureGate.getInstance().getThemeType(getContext()) && FeatureGate.getInstance().getThemeIndex(getContext()) >= 0) {
            index = FeatureGate.getInstance().getThemeIndex(getContext());
        }
        Log.i("XVDownloader_ThemeHelper", "getTheme, type : " + type + " index : " + index);
        theme = ThemeManager.getInstance(getContext()).getTheme(index, type);
        for (int i = 0; i < 12; i++) {
            Log.w(logTag, "init: " + i);
            indicatorImages[i] = findViewById(indicatorIds[i]);
        }
        confirmButton = findViewById(R.id.img_indicator_confirm);
        // Hides the dots at index length and above, so four dots show by default.
        updateIconsVisibility();
        deleteButton = findViewById(R.id.img_indicator_delete);

        if (confirmButton != null) {
            confirmButton.setOnClickListener(new PasscodeSubmitListener(this));
        }
        // Unlike the confirm button, the delete view is used without a null check, so the inflated
        // layout must contain it.
        deleteButton.setOnClickListener(new DiyClearListener(this));
    }

    @Override
    public void onDigitCount(int count) {
        int color;
        // During setup, the dot count follows the digits typed: the third digit sets length to 3
        // and shows three dots.
        if (settingUpPassword) {
            // Setting up a new passcode
            length = count;
            updateIconsVisibility();
        }
        color = theme.getIndicatorColorActive();
        // Example: with length 4 and count 2, dots 0 and 1 get the active color, and the second
        // loop paints dots 2 and 3 normal. Theme colors are resource ids resolved through
        // getResources().getColor, and an exception while painting ends the call.
        for (int i = 0; i < count && i < length; i++) {
            try {
                if (indicatorImages[i] != null) {
                    indicatorImages[i].setColorFilter(getResources().getColor(color));
                }
            } catch (Exception e) {
                return;
            }
        }
        color = theme.getIndicatorColorNormal();
        for (int i = count; i < length; i++) {
            if (indicatorImages[i] != null) {
                indicatorImages[i].setColorFilter(getResources().getColor(color));
            }
        }
    }

    @Override
    public void submit() {

    }

    public void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.xvdownloader_layout_password_indicator, this);
    }

    @Override
    public void onPasscodeChanged(String passcode) {
        // Do nothing
    }

    public void resetColors() {
        // Asks for 12 dots, but setIconColors still stops at length, so only the visible dots are
        // reset.
        setIconColors(theme.getIndicatorColorNormal(), 12);
    }

    public final void setIconColors(int color, int count) {
        for (int i = 0; i < count && i < length; i++) {
            try {
                if (indicatorImages[i] != null) {
                    indicatorImages[i].setColorFilter(getResources().getColor(color));
                }
            } catch (Exception e) {
                return;
            }
        }
    }

    public final void updateIconsVisibility() {
        for (int i = 0; i < 12; i++) {
            try {
                Log.w(logTag, "updateIconsVisibility: " + i);
                if (indicatorImages[i] != null) {
                    // Dots past length are GONE rather than INVISIBLE, so the row shrinks instead
                    // of leaving gaps.
                    indicatorImages[i].setVisibility(i < length ? VISIBLE : GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

    }

    public void setConfirmButtonVisible(boolean isVisible) {
        if (confirmButton != null) {
            this.confirmButton.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    public void setDeleteButtonVisible(boolean visible) {
        deleteButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIsSettingUpPassword(boolean isSettingUpPassword) {
        this.settingUpPassword = isSettingUpPassword;
    }

    public void setLength(int length) {
        Log.w(logTag, "setLength: ");
        this.length = length;
        // Applies the new length at once; the colors stay as they are until the next onDigitCount,
        // resetColors or setTheme.
        updateIconsVisibility();
    }

    public void setTheme(XVDownloader_BaseTheme theme) {
        this.theme = theme;
        // Repaints every visible dot with the new theme's normal color.
        setIconColors(theme.getIndicatorColorNormal(), 12);
    }

    public void setupWithDiyView(XVDownloader_DiyView diyView) {
        this.diyView = diyView;
        // Joining the view's listener list makes each tapped image call onDigitCount with the new
        // entry length.
        diyView.listeners.add(this);
    }

    public void setupWithPasscodeView(XVDownloader_PasscodeView passcodeView) {
        this.passcodeView = passcodeView;
        passcodeView.passcodeListeners.add(this);
    }


}

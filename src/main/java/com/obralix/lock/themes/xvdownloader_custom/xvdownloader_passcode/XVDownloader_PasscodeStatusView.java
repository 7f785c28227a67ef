/*
 * Combines a status line and a passcode indicator in one inflated layout. Text and colour go to
 * the status line, while length, setup mode, theme and confirm-button settings are forwarded to
 * the indicator. The composite passcode screen links the indicator to a keypad through
 * setupWithPassCodeView right after inflating it.
 */
package com.obralix.lock.themes.xvdownloader_custom.xvdownloader_passcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.obralix.lock.themes.xvdownloader_custom.XVDownloader_IndicatorView;
import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_PasscodeTheme;

import viewlisteners.StatusTextWatcher;

public class XVDownloader_PasscodeStatusView extends RelativeLayout {

    /**
     * Last value given to setLength, so getLength can answer without asking the indicator; 0 until
     * setLength runs.
     */
    public int length = 0;
    public TextView statusText;
    public XVDownloader_IndicatorView indicatorView;

    public XVDownloader_PasscodeStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.xvdownloader_layout_passcode_status_view, this);
        statusText = findViewById(R.id.tv_passcode_status_view_state);
        indicatorView = findViewById(R.id.indicator_view_passcode_status);
        // The watcher is handed the whole status view, not just the TextView, so a change to the
        // status text can act on the indicator as well.
        statusText.addTextChangedListener(new StatusTextWatcher(this));
    }

    public int getLength() {
        return this.length;
    }

    public void setConfirmButtonVisible(boolean showConfirmButton) {
        this.indicatorView.setConfirmButtonVisible(showConfirmButton);
    }

    public void setIsSettingUpPassword(boolean isSettingUpPassword) {
        this.indicatorView.setIsSettingUpPassword(isSettingUpPassword);
    }

    /**
     * Updates the stored field and the indicator together; changing only the field would leave the
     * indicator on the old length.
     */
    public void setLength(int length) {
        this.length = length;
        this.indicatorView.setLength(length);
    }

    public void setText(CharSequence txt) {
        this.statusText.setText(txt);
    }

    public void setTextColor(int color) {
        this.statusText.setTextColor(color);
    }

    public void setTheme(XVDownloader_PasscodeTheme theme) {
        this.indicatorView.setTheme(theme);
    }

    public void setupWithPassCodeView(XVDownloader_PasscodeView passCodeView) {
        this.indicatorView.setupWithPasscodeView(passCodeView);
    }
}

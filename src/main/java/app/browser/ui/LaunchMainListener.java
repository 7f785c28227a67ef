/*
 * Click handler that asks AdsHelper for its back-press ad and passes a CallbackDispatcher with
 * action 0, whose onAdFinished closes the bottom sheet and opens the main screen.
 */
package app.browser.ui;

import android.view.View;

import app.ads.AdsHelper;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;

public class LaunchMainListener implements View.OnClickListener {

    public final XVDownloader_BrowserActivity activity;

    public LaunchMainListener(XVDownloader_BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdsHelper.showAdOnBackPress(activity, new CallbackDispatcher(this, 0));
    }
}

/*
 * Click handler that asks AdsHelper for its back-press ad on the browser activity, passing a d0_2
 * built around this listener as the callback.
 */
package app.browser.ui;

import android.view.View;

import app.ads.AdsHelper;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;
import com.applovin.exoplayer2.a.d0_2;

public class OpenDialogListener implements View.OnClickListener {

    public final XVDownloader_BrowserActivity activity;

    public OpenDialogListener(XVDownloader_BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdsHelper.showAdOnBackPress(activity, new d0_2(this));
    }
}

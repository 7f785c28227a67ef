/*
 * Opens the main screen on its download item and finishes the browser activity. It can run either
 * as a Runnable or as an ad callback, and both paths do the same work.
 */
package app.browser.ui;

import android.app.Activity;
import android.content.Intent;

import callbacks.AdCallback;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.XVDownloader_MainActivity;

public class NavigateDownloadTask implements Runnable, AdCallback {
    public final XVDownloader_BrowserActivity activity;

    public NavigateDownloadTask(XVDownloader_BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFinished() {
        // Delegates to run, so the ad path and a directly posted run behave identically.
        run();
    }

    @Override
    public void run() {
        Activity a = this.activity;
        Intent intent = new Intent(a.getApplicationContext(), XVDownloader_MainActivity.class);
        intent.putExtra("EXTRA_ID", R.id.action_bottom_download);
        a.startActivity(intent);
        // Finishing after startActivity removes the browser from the back stack, unlike
        // DownloadTabListener, which leaves it open.
        a.finish();
    }
}

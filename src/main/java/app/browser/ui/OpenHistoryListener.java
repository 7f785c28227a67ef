/*
 * Click handler that closes any open bottom sheet in the browser activity and then opens the
 * history screen.
 */
package app.browser.ui;

import android.content.Intent;
import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_history.XVDownloader_HistoryActivity;

public class OpenHistoryListener implements View.OnClickListener {

    public final XVDownloader_BrowserActivity activity;

    public OpenHistoryListener(XVDownloader_BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.bottomSheetDialog != null) {
            activity.bottomSheetDialog.dismiss();
        }
        // The Intent is built from the application context, whereas HistoryMenuListener builds it
        // from the activity; in both cases the browser stays open beneath.
        activity.startActivity(new Intent(activity.getApplicationContext(), XVDownloader_HistoryActivity.class));
    }
}

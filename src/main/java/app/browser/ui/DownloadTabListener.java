/*
 * Click handler that closes any open bottom sheet in the browser activity and opens the main
 * screen with the download item's id passed along.
 */
package app.browser.ui;

import android.content.Intent;
import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.XVDownloader_MainActivity;

public class DownloadTabListener implements View.OnClickListener {

    public final XVDownloader_BrowserActivity activity;


    public DownloadTabListener(XVDownloader_BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.bottomSheetDialog != null) {
            activity.bottomSheetDialog.dismiss();
        }
        // The Intent uses the application context, and the browser activity is not finished, so it
        // stays beneath the main screen.
        Intent intent = new Intent(activity.getApplicationContext(), XVDownloader_MainActivity.class);
        // Passes the download menu item's resource id under the EXTRA_ID key.
        intent.putExtra("EXTRA_ID", R.id.action_bottom_download);
        activity.startActivity(intent);
    }
}

/*
 * Click handler for a popup menu entry: it closes the popup and opens the history screen from the
 * browser activity.
 */
package app.browser.ui;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_history.XVDownloader_HistoryActivity;

public class HistoryMenuListener implements View.OnClickListener {

    public final XVDownloader_BrowserActivity activity;
    public final PopupWindow popupWindow;

    public HistoryMenuListener(XVDownloader_BrowserActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        // Unlike OpenHistoryListener, the activity itself, not the application context, is the
        // Intent context, and the bottom sheet is left untouched.
        activity.startActivity(new Intent(activity, XVDownloader_HistoryActivity.class));
    }
}

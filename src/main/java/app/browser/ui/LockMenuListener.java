/*
 * Click handler for a popup menu entry that closes the popup and starts the lock settings screen
 * through that screen's static launch helper.
 */
package app.browser.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_passcode.XVDownloader_SettingLockActivity;

public class LockMenuListener implements View.OnClickListener {

    public final XVDownloader_BrowserActivity activity;
    public final PopupWindow popupWindow;

    public LockMenuListener(XVDownloader_BrowserActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        // The browser activity is the launching context and is not finished here.
        XVDownloader_SettingLockActivity.launch(activity);
    }
}

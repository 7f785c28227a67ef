/*
 * Click handler for a popup menu entry that closes the popup and opens the settings screen.
 */
package app.browser.ui;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_settings.XVDownloader_SettingsActivity;

public class SettingsMenuListener implements View.OnClickListener {

    public final XVDownloader_BrowserActivity activity;
    public final PopupWindow popupWindow;

    public SettingsMenuListener(XVDownloader_BrowserActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before the new screen starts; the Intent uses the application
        // context, and the browser activity stays open beneath.
        popupWindow.dismiss();
        activity.startActivity(new Intent(activity.getApplicationContext(), XVDownloader_SettingsActivity.class));
    }
}

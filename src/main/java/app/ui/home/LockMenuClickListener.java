/*
 * Handles the lock entry of the home overflow popup. It closes the popup, then passes the
 * fragment's context to the lock settings screen's static launch method.
 */
package app.ui.home;

import android.view.View;
import android.widget.PopupWindow;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_HomeFragment;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_passcode.XVDownloader_SettingLockActivity;

public class LockMenuClickListener implements View.OnClickListener {

    public final XVDownloader_HomeFragment fragment;
    public final PopupWindow                      window;

    public LockMenuClickListener(
            XVDownloader_HomeFragment fragment,
            PopupWindow        window
    ) {
        this.fragment = fragment;
        this.window   = window;
    }

    @Override
    public void onClick(View v) {
        fragment.getContext();
        window.dismiss();
        // The start goes through the target's own launch helper, so the intent and flags are
        // decided there, not here.
        XVDownloader_SettingLockActivity.launch(fragment.context);
    }
}

/*
 * Click handler tied to one home overflow popup and the home fragment. Both are fixed at
 * construction, and the popup passed in is the one this handler closes.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_HomeFragment;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_settings.XVDownloader_SettingsActivity;

public class SettingsMenuClickListener implements View.OnClickListener {

    public final XVDownloader_HomeFragment fragment;
    public final PopupWindow                      window;

    public SettingsMenuClickListener(
            XVDownloader_HomeFragment fragment,
            PopupWindow        window
    ) {
        this.fragment = fragment;
        this.window   = window;
    }

    /**
     * Dismisses the popup first, then starts the settings screen through startActivity with an explicit
     * intent.
     */
    @Override
    public void onClick(View v) {
        fragment.getContext();
        window.dismiss();
        // The intent uses the fragment's context field, so that field must be set before any popup
        // entry is tapped.
        Intent i = new Intent(fragment.context, XVDownloader_SettingsActivity.class);
        fragment.startActivity(i);
    }
}

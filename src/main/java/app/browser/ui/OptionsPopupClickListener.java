/*
 * Click handler that builds the overflow popup and shows it anchored below the activity's
 * btnHomeMore button. Each click inflates a fresh layout and wires its bookmark, history, settings
 * and lock rows to their listeners, each given the activity and this same PopupWindow.
 */
package app.browser.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;

import java.util.Objects;

public class OptionsPopupClickListener implements View.OnClickListener {
    public final XVDownloader_BrowserActivity activity;

    public OptionsPopupClickListener(XVDownloader_BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final PopupWindow mpopup;
        int i = XVDownloader_BrowserActivity.INITIAL_TAB_ID;
        Objects.requireNonNull(activity);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.xvdownloader_option_popup, null, false);

        // -2 is WRAP_CONTENT for width and height; the final false leaves the popup unfocusable
        // until setFocusable below.
        mpopup = new PopupWindow(inflate, -2, -2, false);

        // These flags are set before showAsDropDown because PopupWindow applies them when the
        // window is shown.
        mpopup.setTouchable(true);
        mpopup.setFocusable(true);
        mpopup.setOutsideTouchable(true);
        // findViewById results are used unchecked, so the inflated layout must contain all four
        // ids.
        View findViewById = inflate.findViewById(R.id.popup_bookmark);
        findViewById.setOnClickListener(new SaveUrlMenuListener(activity, mpopup));
        View findViewById2 = inflate.findViewById(R.id.popup_history);
        findViewById2.setOnClickListener(new HistoryMenuListener(activity, mpopup));
        View findViewById3 = inflate.findViewById(R.id.popup_setting);
        findViewById3.setOnClickListener(new SettingsMenuListener(activity, mpopup));
        View findViewById4 = inflate.findViewById(R.id.popup_lock);
        findViewById4.setOnClickListener(new LockMenuListener(activity, mpopup));

        mpopup.showAsDropDown(this.activity.btnHomeMore);
    }

}

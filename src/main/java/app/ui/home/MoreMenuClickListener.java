/*
 * Builds and shows the home overflow popup anew on every click of the more button. It inflates the
 * popup layout into a focusable PopupWindow that closes on an outside touch. Each of the four
 * entries gets a listener holding both the fragment and this popup, so each can dismiss the popup
 * before acting. The popup is anchored under the fragment's more button.
 */
package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_HomeFragment;

public class MoreMenuClickListener implements View.OnClickListener {

    public final XVDownloader_HomeFragment fragment;

    public MoreMenuClickListener(XVDownloader_HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        Bundle bundle = new Bundle();
        bundle.putString("event_type", "Click Icon More");
        // Inflating with a null parent means the layout's root params are not applied. The
        // window's own WRAP_CONTENT sizes govern instead.
        View popupView = LayoutInflater.from( fragment.context)
                .inflate(R.layout.xvdownloader_option_popup, null, false);
        PopupWindow popupWindow = new PopupWindow(
                popupView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                false
        );
        popupWindow.setTouchable(true);
        // Being focusable lets the window receive back presses. Together with outside-touchable,
        // this makes a touch outside the popup dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupView.findViewById(R.id.popup_history)
                .setOnClickListener(
                        new HistoryMenuClickListener( fragment, popupWindow));
        popupView.findViewById(R.id.popup_bookmark)
                .setOnClickListener(
                        new BookmarkMenuClickListener( fragment, popupWindow));
        popupView.findViewById(R.id.popup_lock)
                .setOnClickListener(
                        new LockMenuClickListener( fragment, popupWindow));
        popupView.findViewById(R.id.popup_setting)
                .setOnClickListener(
                        new SettingsMenuClickListener( fragment, popupWindow));
        // Places the popup's top-left corner just below the anchor's bottom-left corner.
        popupWindow.showAsDropDown( fragment.btnHomeMore);
    }
}

/*
 * Handles the bookmark entry of the home overflow popup. It closes the popup and then selects the
 * second tab of the fragment's main tab bar, which the tab-select listener reacts to.
 */
package app.ui.home;

import android.view.View;
import android.widget.PopupWindow;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_HomeFragment;

public class BookmarkMenuClickListener implements View.OnClickListener {

    public final XVDownloader_HomeFragment fragment;
    public final PopupWindow window;

    public BookmarkMenuClickListener(
            XVDownloader_HomeFragment fragment,
            PopupWindow window
    ) {
        this.fragment = fragment;
        this.window   = window;
    }

    @Override
    public void onClick(View v) {
        fragment.getContext();
        // Dismisses the popup before switching. The selection below relies on a tab at index 1,
        // since getTabAt returns null otherwise.
        window.dismiss();
        // switches to the bookmarks tab
        fragment.tabLayoutMain.getTabAt(1).select();
    }
}

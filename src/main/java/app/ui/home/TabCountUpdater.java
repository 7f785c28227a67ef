/*
 * Cancelable callback whose cancel refreshes the home tab counter. It counts the stored tabs
 * through the content resolver and writes that number into the fragment's tab count view.
 */
package app.ui.home;

import android.widget.TextView;

import app.bookmarks.HistoryHelper;
import app.ui.AppSession;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_HomeFragment;

public class TabCountUpdater implements AppSession.Cancelable {

    public final XVDownloader_HomeFragment fragment;

    public TabCountUpdater(XVDownloader_HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void cancel() {
        TextView tvTabCount = fragment.tvTabCount;
        // A null view means the layout is not ready, and then the tabs are not queried at all.
        if ( tvTabCount != null) {
            // The whole tab list is loaded only to read its size.
            int count = HistoryHelper.getAllTabs(
                    fragment.context.getContentResolver()
            ).size();
            // The number is turned into a string because setText with a bare int would treat it as
            // a string resource id.
            tvTabCount.setText(Integer.toString(count));
        }
    }
}

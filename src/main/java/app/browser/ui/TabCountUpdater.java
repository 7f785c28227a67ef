/*
 * Implements AppSession.Cancelable, but its cancel hook refreshes the browser's tab-count label
 * from the stored tab list each time it is called.
 */
package app.browser.ui;

import app.bookmarks.HistoryHelper;
import app.bookmarks.TabItem;
import app.ui.AppSession;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;

import java.util.ArrayList;

public class TabCountUpdater implements AppSession.Cancelable {
    public final XVDownloader_BrowserActivity activity;

    public TabCountUpdater(XVDownloader_BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancel() {
        XVDownloader_BrowserActivity a = this.activity; 
        // Nothing happens while the label view is null.
        if (a.tvTabCount != null) {
            ArrayList<TabItem> list = HistoryHelper.getAllTabs(a.getContentResolver());
            // An empty list clears the label rather than showing 0; three stored tabs show "3".
            if (list.size() <= 0) {
                a.tvTabCount.setText("");
            } else {
                a.tvTabCount.setText(Integer.toString(list.size()));
            }
        }
    }
}

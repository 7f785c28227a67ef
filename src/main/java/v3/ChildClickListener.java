/*
 * Turns a tap on a history row into an intent for the browser activity.
 */
package v3;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_history.XVDownloader_HistoryActivity;

/** Opens the tapped history page in the browser. */
public class ChildClickListener implements ExpandableListView.OnChildClickListener {
    public final XVDownloader_HistoryActivity activity;

    public ChildClickListener(XVDownloader_HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Intent intent = new Intent(activity, XVDownloader_BrowserActivity.class);
        // getChild moves the adapter's cursor and returns that row's url, which is passed as
        // EXTRA_URL.
        intent.putExtra("EXTRA_URL", activity.historyAdapter.getChild(groupPosition, childPosition));
        activity.startActivity(intent);
        // Returning true marks the click as handled, so the list does no default handling of its
        // own.
        return true;
    }
}

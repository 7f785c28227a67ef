/*
 * Records a collapsed day group in the activity's shared expandedGroups array, keyed by the
 * group's position in the list.
 */
package v3;

import android.widget.ExpandableListView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_history.XVDownloader_HistoryActivity;

/** Remembers a collapsed day group, so it stays collapsed after the next load. */
public class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    public final XVDownloader_HistoryActivity activity;

    public GroupCollapseListener(XVDownloader_HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        // groupPosition indexes the array directly, so the array needs at least as many slots as
        // the list has groups.
        activity.expandedGroups[groupPosition] = false;
    }
}

/*
 * Counterpart of the collapse listener: it sets a day group's slot in the activity's
 * expandedGroups array to true when the list expands that group.
 */
package v3;

import android.widget.ExpandableListView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_history.XVDownloader_HistoryActivity;

/** Remembers an expanded day group, so it is expanded again after the next load. */
public class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final XVDownloader_HistoryActivity activity;

    public GroupExpandListener(XVDownloader_HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // The list's group position is the array index, so positions must match the groups the
        // array was sized for.
        activity.expandedGroups[groupPosition] = true;
    }
}

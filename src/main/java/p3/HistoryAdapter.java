/*
 * Feeds an ExpandableListView from a history cursor. swapCursor counts the rows in each DateSorter
 * day bin and lists the non-empty bins as groups. moveTo maps a group and child back to a cursor
 * row by adding up the counts of earlier bins. That mapping holds only when each bin's rows are
 * contiguous in the cursor and bins appear in index order. Every child lookup moves the one shared
 * cursor, so callers must read it right after moveTo.
 */
package p3;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DateSorter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import java.util.Arrays;

import m3.FaviconHelperBase;

/**
 * History rows (sorted newest first) grouped by day: today, yesterday, last 7 days, last month,
 * older. Only the days that hold rows are shown as groups.
 */
public class HistoryAdapter extends BaseExpandableListAdapter {
    public final Activity activity;
    public final FaviconHelperBase faviconHelper;
    public final int faviconSize;
    public final DateSorter dateSorter;
    /**
     * The caller owns its cursors: swapCursor only replaces this reference.
     */
    public Cursor cursor;
    /** Rows in the cursor. */
    public int count;
    /** Rows in each day bin, and the bin shown as each group. */
    public final int[] binCounts = new int[DateSorter.DAY_COUNT];
    /**
     * Each entry is a bin index, so rows only from today and from older days give {0, 4}.
     */
    public int[] groupBins = new int[0];

    public HistoryAdapter(Activity activity, FaviconHelperBase faviconHelper, int faviconSize) {
        this.activity = activity;
        this.faviconHelper = faviconHelper;
        this.faviconSize = faviconSize;
        this.dateSorter = new DateSorter(activity);
    }

    public void swapCursor(Cursor newCursor) {
        cursor = newCursor;
        // A null cursor gives zero rows, so the loop is skipped and every bin stays empty.
        count = newCursor == null ? 0 : newCursor.getCount();
        Arrays.fill(binCounts, 0);
        for (int i = 0; i < count; i++) {
            // Each row's visited_date picks its bin: DateSorter.getIndex maps the timestamp to 0
            // (today) up to DAY_COUNT - 1 (oldest).
            newCursor.moveToPosition(i);
            binCounts[dateSorter.getIndex(newCursor.getLong(newCursor.getColumnIndex("visited_date")))]++;
        }
        // Packs the non-empty bin indexes in ascending order, then trims the array to their
        // number.
        int groups = 0;
        int[] bins = new int[DateSorter.DAY_COUNT];
        for (int bin = 0; bin < DateSorter.DAY_COUNT; bin++) {
            if (binCounts[bin] > 0) {
                bins[groups++] = bin;
            }
        }
        groupBins = Arrays.copyOf(bins, groups);
        notifyDataSetChanged();
    }

    /** Moves the cursor to the child's row: rows of earlier bins come first. */
    public Cursor moveTo(int groupPosition, int childPosition) {
        int position = childPosition;
        // For example, binCounts {2, 0, 3, ...} and groupBins {0, 2}: group 1, child 1 adds bins 0
        // and 1 (2 rows) and lands on row 3.
        for (int bin = 0; bin < groupBins[groupPosition]; bin++) {
            position += binCounts[bin];
        }
        // The returned cursor is the shared one, now positioned, and its row changes on the next
        // moveTo.
        cursor.moveToPosition(position);
        return cursor;
    }

    @Override
    public int getGroupCount() {
        return groupBins.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Group positions index groupBins, so they are not bin numbers themselves.
        return binCounts[groupBins[groupPosition]];
    }

    @Override
    public String getGroup(int groupPosition) {
        return dateSorter.getLabel(groupBins[groupPosition]);
    }

    /** The page's url. */
    @Override
    public String getChild(int groupPosition, int childPosition) {
        Cursor c = moveTo(groupPosition, childPosition);
        return c.getString(c.getColumnIndex("url"));
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The bin index serves as the group id, and it is distinct for every group.
        return groupBins[groupPosition];
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        Cursor c = moveTo(groupPosition, childPosition);
        return c.getLong(c.getColumnIndex("_id"));
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses convertView when given; otherwise it inflates the platform's single-line item,
        // whose text1 shows the day label.
        View view = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getGroup(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.xvdownloader_item_history, parent, false);
        // Positions the cursor once, then reads title, url and the favicon blob from that row.
        // getFavicon returns null for pages without an icon, which clears the image.
        Cursor c = moveTo(groupPosition, childPosition);
        // A null or empty title is replaced by the url below, so every row shows some text.
        String title = c.getString(c.getColumnIndex("title"));
        String url = c.getString(c.getColumnIndex("url"));
        ((TextView) view.findViewById(R.id.tv_history_title)).setText(title == null || title.isEmpty() ? url : title);
        ((TextView) view.findViewById(R.id.tv_history_url)).setText(url);
        ((ImageView) view.findViewById(R.id.iv_history_favicon)).setImageDrawable(
                faviconHelper.getFavicon(c.getBlob(c.getColumnIndex("favicon")), faviconSize));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}

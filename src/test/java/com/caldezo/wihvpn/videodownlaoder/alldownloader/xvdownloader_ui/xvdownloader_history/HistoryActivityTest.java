/*
 * Robolectric tests for the history screen, which groups visited pages by day and hides bookmarks.
 * setUp writes "0" under "add_status", the same preference the other screen tests reset, and keeps
 * the application's content resolver. Each test seeds rows through HistoryHelper and the bookmarks
 * provider before building the activity. waitForRows then polls until the adapter's count matches,
 * because the list arrives from a loader and not within setup(). The first test covers grouping,
 * opening a page, deleting one entry and clearing all. The second covers key handling.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_data.BookmarksProvider;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

import app.ads.SecurePrefs;
import app.bookmarks.HistoryHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HistoryActivityTest {
    private ContentResolver cr;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        new SecurePrefs(context).editor.putString("add_status", "0").commit();
        cr = context.getContentResolver();
    }

    /** The list loads through a CursorLoader off the main thread. */
    private static void waitForRows(XVDownloader_HistoryActivity activity, int rows) throws InterruptedException {
        // Up to 300 tries of 10 ms, about three seconds. Each pass idles the main looper so loader
        // results posted to it reach the adapter.
        for (int i = 0; i < 300 && activity.historyAdapter.count != rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Asserting after the loop reports the real count when the wait times out.
        assertEquals(rows, activity.historyAdapter.count);
    }

    @Test
    public void listsPagesByDayOpensDeletesAndClears() throws Exception {
        HistoryHelper.recordVisit(cr, "Old page", "https://old.example/", "https://old.example/", false);
        // The update has no selection, so it moves the date of every row. It must run while "Old
        // page" is the only row, before the next visits are recorded.
        ContentValues old = new ContentValues();
        // 3 * 24 * 3600 * 1000 is 259,200,000 ms, three days back, so this page falls into a group
        // other than "Today".
        old.put("visited_date", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L);
        cr.update(BookmarksProvider.BOOKMARKS_URI, old, null, null);
        HistoryHelper.recordVisit(cr, "Cats", "https://cats.example/", "https://cats.example/", false);
        HistoryHelper.recordVisit(cr, "Dogs", "https://dogs.example/", "https://dogs.example/", false);
        // The last argument true records this entry as a bookmark. It must not appear in the
        // history count of 3 awaited below.
        HistoryHelper.recordVisit(cr, "Saved", "https://saved.example/", "https://saved.example/", true);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 16x16 PNG is stored as the favicon of the Dogs row only, selected by its url, so
        // the row's icon view must end up with a drawable.
        Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ContentValues icon = new ContentValues();
        icon.put("favicon", png.toByteArray());
        cr.update(BookmarksProvider.BOOKMARKS_URI, icon, "url = ?", new String[]{"https://dogs.example/"});

        XVDownloader_HistoryActivity activity = Robolectric.buildActivity(XVDownloader_HistoryActivity.class).setup().get();
        waitForRows(activity, 3);
        // Two groups: "Today" holding Cats and Dogs, and one older day holding "Old page".
        assertEquals(2, activity.historyAdapter.getGroupCount());
        ExpandableListView list = activity.historyList;
        assertEquals("Today", activity.historyAdapter.getGroup(0));
        assertEquals(2, activity.historyAdapter.getChildrenCount(0));
        // Newest first; the bookmark is not history.
        View dogs = list.getChildAt(1);
        // Flat list position 0 is the "Today" header, so position 1 is its first child, the most
        // recent visit.
        assertEquals("Dogs", ((TextView) dogs.findViewById(R.id.tv_history_title)).getText().toString());
        assertNotNull(((ImageView) dogs.findViewById(R.id.iv_history_favicon)).getDrawable());

        // Clicking that child must start the browser activity with the page's URL in the
        // "EXTRA_URL" extra.
        list.performItemClick(dogs, 1, list.getItemIdAtPosition(1));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(XVDownloader_BrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://dogs.example/", started.getStringExtra("EXTRA_URL"));

        // Long-press a page: its context menu deletes that entry only.
        list.getChildAt(2).performLongClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Position 2 is Cats. After deleting it, three rows drop to two, and "Today" keeps only
        // Dogs, whose child value is its URL.
        waitForRows(activity, 2);
        assertEquals(1, activity.historyAdapter.getChildrenCount(0));
        assertEquals("https://dogs.example/", activity.historyAdapter.getChild(0, 0));

        // The clear action must empty every history group.
        activity.findViewById(R.id.tv_delete_history).performClick();
        waitForRows(activity, 0);
        assertEquals(0, activity.historyAdapter.getGroupCount());
        // Bookmarks stay.
        assertEquals(1, HistoryHelper.getBookmarks(cr).size());
    }

    @Test
    public void onlyBackIsConsumedSoVolumeKeysReachTheSystem() {
        XVDownloader_HistoryActivity activity = Robolectric.buildActivity(XVDownloader_HistoryActivity.class).setup().get();
        // Volume keys must return false so the system still handles them, and must leave the
        // activity open.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(activity.isFinishing());
        // Back returns true, marking it handled, and closes the screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
    }
}

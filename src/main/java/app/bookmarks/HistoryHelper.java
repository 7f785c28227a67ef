/*
 * Static helpers that read and write browser history, bookmarks and tabs through a
 * ContentResolver. History entries and bookmarks share the bookmarks table and are told apart by
 * the bookmark and is_folder columns, while tabs live in a separate table. The projection arrays
 * fix which columns each query returns. getBookmarks and getAllTabs turn cursor rows into
 * BookmarkItem and TabItem. recordVisit inserts or updates the row for a visited address, and
 * updateTab updates or inserts a tab row and returns its id. A null cursor makes the list readers
 * return an empty list and the writers do nothing.
 */
package app.bookmarks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_data.BookmarksProvider;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;

public class HistoryHelper {
    public static String[] historyProjection = new String[]{
            "_id",
            "title",
            "url",
            "visited_date",
            "cover_url",
            "group_name"
    };

    /**
     * These are the columns for bookmark queries, of which getBookmarks reads only _id, title, url
     * and favicon.
     */
    public static String[] bookmarkProjection = new String[]{
            "_id",
            "title",
            "url",
            "visits",
            "creation_date",
            "visited_date",
            "bookmark",
            "is_folder",
            "parent_folder_id",
            "favicon",
            "thumbnail"
    };

    /**
     * getAllTabs and updateTab both read these columns from the tabs table.
     */
    public static String[] tabProjection = new String[]{
            "_id",
            "title",
            "url",
            "visited_date",
            "tab_screen_shot",
    };

    public static void clearHistory(ContentResolver cr, boolean clearHitory, boolean clearBookmarks) {
        String where = null;

        // With both flags false nothing is deleted, and with both true every row of the bookmarks
        // table goes. History alone removes rows that are neither bookmarks nor folders (bookmark
        // 0 or NULL). Bookmarks alone removes bookmarks and folders.
        if (clearHitory || clearBookmarks) {
            if (!clearHitory || !clearBookmarks) {
                if (clearHitory) {
                    where = "((bookmark = 0) OR (bookmark IS NULL)) AND (is_folder = 0)";
                } else if (clearBookmarks) {
                    where = "(bookmark = 1) OR (is_folder = 1)";
                }

                cr.delete(BookmarksProvider.BOOKMARKS_URI, where, null);
            } else {
                cr.delete(BookmarksProvider.BOOKMARKS_URI, null, null);
            }
        }
    }


    public static ArrayList<BookmarkItem> getBookmarks(ContentResolver cr) {
        ArrayList<BookmarkItem> list = new ArrayList<BookmarkItem>();
        // This keeps only rows flagged as bookmarks; history rows have bookmark 0 or NULL.
        String where = "bookmark = 1  ";

        Cursor cursor = cr.query(BookmarksProvider.BOOKMARKS_URI, bookmarkProjection, where, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // Column indexes are looked up again for every row, and a null favicon blob
                    // leaves the item's favicon null.
                    BookmarkItem item = new BookmarkItem(
                            cursor.getLong(cursor.getColumnIndex("_id")),
                            cursor.getString(cursor.getColumnIndex("title")),
                            cursor.getString(cursor.getColumnIndex("url")),
                            true,
                            cursor.getBlob(cursor.getColumnIndex("favicon"))
                    );

                    list.add(item);

                } while (cursor.moveToNext());
            }

            cursor.close();
        }

        return list;
    }

    public static ArrayList<TabItem> getAllTabs(ContentResolver cr) {
        ArrayList<TabItem> list = new ArrayList<TabItem>();

        // Rows are sorted by visited_date descending, so the most recently visited tab comes
        // first.
        Cursor cursor = cr.query(BookmarksProvider.TABS_URI, tabProjection, null, null, "visited_date DESC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    String title = cursor.getString(cursor.getColumnIndex("title"));
                    // TabItem takes url before title, the reverse of BookmarkItem's parameter
                    // order.
                    TabItem item = new TabItem(id,
                            cursor.getString(cursor.getColumnIndex("url")),
                            title,
                            cursor.getBlob(cursor.getColumnIndex("tab_screen_shot")));

                    Log.d("XVDownloader_TabListFragment", "getAllTab id = " + item.id + ", url =" + item.url + ", title =" + title);

                    list.add(item);

                } while (cursor.moveToNext());
            }

            cursor.close();
        }

        return list;
    }

    public static void recordVisit(ContentResolver cr, String title, String url, String cover_url, boolean isInitialVisit) {
        String[] projection = new String[]{
                "_id",
                "url",
                "bookmark",
                "visits"
        };

        String where = null;
        ContentValues values = null;

        // sqlEscapeString wraps the value in single quotes and doubles inner quotes, so it's
        // becomes 'it''s' and can be joined into the where clause.
        String escapedUrl = (url != null) ? DatabaseUtils.sqlEscapeString(url) : "";
        String escapedCoverUrl = (cover_url != null) ? DatabaseUtils.sqlEscapeString(cover_url) : "";

        // An existing row may be stored under either address
        where = "url = " + escapedUrl + " OR url = " + escapedCoverUrl;
        Cursor cursor = cr.query(BookmarksProvider.BOOKMARKS_URI, projection, where, null, null);

        if (cursor != null) {
            // Only the first matching row is updated, even when the two addresses match different
            // rows.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                int visits = cursor.getInt(cursor.getColumnIndex("visits"));
                // A stored count of 4 is written back as 5.
                visits++;

                values = new ContentValues();
                // A bookmarked row keeps its stored title, while other rows take the new one.
                if (cursor.getInt(cursor.getColumnIndex("bookmark")) != 1)
                    values.put("title", title);
                values.put("visited_date", new Date().getTime());
                values.put("visits", visits);
                // isInitialVisit can set bookmark to 1 but never clears a flag that is already
                // set.
                if (isInitialVisit)
                    values.put("bookmark", 1);


                cr.update(BookmarksProvider.BOOKMARKS_URI, values, "_id = " + id, null);

            } else {
                // A new row stores url rather than cover_url and starts at one visit.
                values = new ContentValues();
                values.put("title", title);
                values.put("url", url);
                values.put("visited_date", new Date().getTime());
                values.put("visits", 1);
                values.put("bookmark", isInitialVisit ? 1 : 0);

                cr.insert(BookmarksProvider.BOOKMARKS_URI, values);
            }

            cursor.close();
        }
    }

    public static long updateTab(boolean newTab, ContentResolver cr, long tabID, String title, String url, String cover_url, Bitmap screenshot) {
        ContentValues values = null;
        long result = 0;

        if (url != null) {
            DatabaseUtils.sqlEscapeString(url);
        }
        if (cover_url != null) {
            DatabaseUtils.sqlEscapeString(cover_url);
        }

        String where = "_id = " + tabID;
        Cursor cursor = cr.query(BookmarksProvider.TABS_URI, tabProjection, where, null, null);

        // The screenshot is compressed to PNG at quality 100 before the row is checked. With no
        // screenshot the stream stays empty, and an inserted tab stores that empty array.
        ByteArrayOutputStream outstr = new ByteArrayOutputStream();
        if (screenshot != null) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, outstr);
        }

        if (cursor != null) {
            // An existing row is edited only when newTab is false. With newTab true a row is
            // inserted even if tabID exists. With newTab false and no matching row nothing is
            // written and 0 is returned.
            if (cursor.moveToFirst() && newTab == false) {
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                result = id;
                String oldUrl = cursor.getString(cursor.getColumnIndex("url"));
                String oldTitle = cursor.getString(cursor.getColumnIndex("title"));
                boolean update = false;
                values = new ContentValues();
                Log.d("vddUrl", "updateTab, url change: " + oldUrl + " => " + url);
                // Only changed columns go into values, and visited_date is refreshed only when the
                // url changes.
                if (!oldUrl.equals(url)) {
                    Log.d("vddUrl", "updateTab, url change: " + oldUrl + " => " + url);
                    update = true;

                    values.put("url", url);
                    values.put("visited_date", new Date().getTime());
                }

                if (!oldTitle.equals(title)) {
                    Log.d("vddUrl", "updateTab, title change: " + oldTitle + " => " + title);
                    update = true;
                    values.put("title", title);
                }

                // Any supplied screenshot is written, even one identical to the stored image.
                if (screenshot != null) {
                    Log.d("vddUrl", "updateTab, screenshot changed ");
                    update = true;
                    values.put("tab_screen_shot", outstr.toByteArray());
                }

                // No update call is made when nothing changed, but the existing id is still
                // returned.
                if (update) {
                    Log.d("vddUrl", "updateTab, update tab : " + id);
                    cr.update(BookmarksProvider.TABS_URI, values, "_id = " + id, null);
                }

            } else if (newTab == true) {
                values = new ContentValues();

                values.put("title", title);
                values.put("url", url);
                values.put("visited_date", new Date().getTime());
                values.put("tab_screen_shot", outstr.toByteArray());

                Uri uri = cr.insert(BookmarksProvider.TABS_URI, values);

                // The new row id is the last segment of the returned URI, so a URI ending in /17
                // gives 17.
                result = Long.parseLong(uri.getLastPathSegment());

                Log.d("vddUrl", "updateTab, insert ID : " + result + ", uri = " + uri);
            }

            cursor.close();
        }

        return result;
    }
}

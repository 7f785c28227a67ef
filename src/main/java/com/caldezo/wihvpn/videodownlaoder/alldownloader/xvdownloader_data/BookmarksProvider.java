/*
 * All access goes through table and where: tabs URIs reach the tabs table, everything else reaches
 * the bookmarks table, and the history URI adds a filter for rows that are not bookmarks. Every
 * write notifies CONTENT_URI, which is also the URI each query cursor watches, so any change
 * refreshes open cursors. The schema is created once at version 1, and upgrades do nothing.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Stores history, bookmarks and saved download records in one table (told apart by the bookmark,
 * is_folder and visits columns) and the browser tabs in another. CONTENT_URI and BOOKMARKS_URI
 * address the whole first table, HISTORY_URI only its rows that are not bookmarks.
 */
public class BookmarksProvider extends ContentProvider {
    public static final String AUTHORITY = "com.caldezo.wihvpn.videodownlaoder.alldownloader.bookmarks";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);
    public static final Uri BOOKMARKS_URI = Uri.withAppendedPath(CONTENT_URI, "bookmarks");
    public static final Uri HISTORY_URI = Uri.withAppendedPath(CONTENT_URI, "history");
    public static final Uri TABS_URI = Uri.withAppendedPath(CONTENT_URI, "tabs");

    private static final int BOOKMARKS = 1;
    private static final int HISTORY = 2;
    private static final int TABS = 3;
    private static final String HISTORY_ONLY = "((bookmark = 0) OR (bookmark IS NULL))";
    /**
     * CONTENT_URI itself matches none of the three paths, so it yields NO_MATCH and is handled
     * like the bookmarks URI.
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, "bookmarks", BOOKMARKS);
        MATCHER.addURI(AUTHORITY, "history", HISTORY);
        MATCHER.addURI(AUTHORITY, "tabs", TABS);
    }

    /**
     * Created in onCreate; every operation opens its database through it.
     */
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new DatabaseHelper(getContext());
        return true;
    }

    private static String table(Uri uri) {
        // Anything other than the tabs path, including unknown URIs, goes to the bookmarks table.
        return MATCHER.match(uri) == TABS ? "tabs" : "bookmarks";
    }

    private static String where(Uri uri, String selection) {
        if (MATCHER.match(uri) != HISTORY) {
            return selection;
        }
        // The caller's selection is wrapped in parentheses so an OR inside it cannot escape the
        // filter; for example, url = ? on the history URI becomes the history filter AND (url =
        // ?), and a null selection becomes the filter alone.
        return selection == null ? HISTORY_ONLY : HISTORY_ONLY + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = helper.getReadableDatabase().query(table(uri), projection, where(uri, selection), selectionArgs, null, null, sortOrder);
        // Registered on CONTENT_URI, which every insert, update and delete here notifies, so a
        // write to either table reaches every open cursor.
        cursor.setNotificationUri(getContext().getContentResolver(), CONTENT_URI);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // For example, vnd.android.cursor.dir/bookmarks for the bookmarks and history URIs and
        // vnd.android.cursor.dir/tabs for tabs; no single-item type is ever returned.
        return "vnd.android.cursor.dir/" + table(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The values are copied so that adding creation_date does not change the caller's
        // ContentValues.
        ContentValues row = new ContentValues(values);
        // Only rows of the bookmarks table get a creation time, and only when the caller left it
        // out.
        if ("bookmarks".equals(table(uri)) && !row.containsKey("creation_date")) {
            row.put("creation_date", System.currentTimeMillis());
        }
        long id = helper.getWritableDatabase().insert(table(uri), null, row);
        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        // SQLiteDatabase.insert returns -1 on failure, which then ends the returned URI; the id is
        // appended to the URI that was passed in, for example the tabs URI plus /7.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // On the history URI only non-bookmark rows can be deleted; a null selection on the
        // bookmarks URI deletes every row of that table.
        int count = helper.getWritableDatabase().delete(table(uri), where(uri, selection), selectionArgs);
        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Follows the same table and filter rules as delete, so an update through the history URI
        // never changes bookmark rows.
        int count = helper.getWritableDatabase().update(table(uri), values, where(uri, selection), selectionArgs);
        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        return count;
    }

    static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, "bookmarks.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // bookmark defaults to 0, so a row inserted without it counts as history.
            db.execSQL("CREATE TABLE bookmarks (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT,"
                    + " visits INTEGER NOT NULL DEFAULT 0, creation_date INTEGER, visited_date INTEGER,"
                    + " bookmark INTEGER NOT NULL DEFAULT 0, is_folder INTEGER NOT NULL DEFAULT 0,"
                    + " parent_folder_id INTEGER, favicon BLOB, thumbnail BLOB, cover_url TEXT, group_name TEXT)");
            // Tabs keep only title, url, visit time and a screenshot, and where never adds a
            // filter to them.
            db.execSQL("CREATE TABLE tabs (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT,"
                    + " visited_date INTEGER, tab_screen_shot BLOB)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}

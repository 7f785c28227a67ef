/*
 * Opens promo_apps.db at version 1, creates its single table the first time it is used, and reads
 * every row into AppItem objects through loadApps.
 */
package api;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The promo app list fetched from the config server, kept in the table Translate_lang.
 */
public class AppListLoader extends SQLiteOpenHelper {

    public AppListLoader(Context context) {
        super(context, "promo_apps.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table Translate_lang (id integer primary key autoincrement, AppName text, PackageName text,"
                + " ShortDiscription text, app_status text, json_data text, Logo text, PromoBanner text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table with all its rows and recreates it empty, so the data
        // comes back only when rows are inserted again.
        db.execSQL("drop table if exists Translate_lang");
        onCreate(db);
    }

    public ArrayList<AppItem> loadApps() {
        ArrayList<AppItem> apps = new ArrayList<>();
        // There is no ORDER BY, so the list order is whatever SQLite returns; an empty table gives
        // an empty list.
        Cursor cursor = getReadableDatabase().rawQuery("select * from Translate_lang", null);
        while (cursor.moveToNext()) {
            AppItem item = new AppItem();
            // Columns are looked up by name, so their order does not matter, but a renamed column
            // makes getColumnIndexOrThrow throw IllegalArgumentException; id, app_status and
            // json_data are never read.
            item.title = cursor.getString(cursor.getColumnIndexOrThrow("AppName"));
            item.description = cursor.getString(cursor.getColumnIndexOrThrow("ShortDiscription"));
            item.iconUrl = cursor.getString(cursor.getColumnIndexOrThrow("Logo"));
            item.bannerUrl = cursor.getString(cursor.getColumnIndexOrThrow("PromoBanner"));
            // PackageName is appended to the store details prefix; for example, com.example.app
            // ends the link with ?id=com.example.app.
            item.link = "https://play.google.com/store/apps/details?id="
                    + cursor.getString(cursor.getColumnIndexOrThrow("PackageName"));
            apps.add(item);
        }
        cursor.close();
        return apps;
    }
}

/*
 * Compresses a page's favicon to PNG bytes off the main thread and writes them into the favicon
 * column of every matching row under BookmarksProvider.BOOKMARKS_URI.
 */
package history;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_data.BookmarksProvider;

import java.io.ByteArrayOutputStream;

/** Stores a page's favicon on its history and bookmark rows (by url or original url). */
public class FaviconSaveTask extends AsyncTask<Void, Void, Void> {
    public final ContentResolver contentResolver;
    public final String url;
    public final String originalUrl;
    public final Bitmap favicon;

    public FaviconSaveTask(ContentResolver contentResolver, String url, String originalUrl, Bitmap favicon) {
        this.contentResolver = contentResolver;
        this.url = url;
        this.originalUrl = originalUrl;
        this.favicon = favicon;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // There is nothing to store without an icon, or without a url to match rows by.
        if (favicon == null || url == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect on the bytes.
        favicon.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        ContentValues values = new ContentValues();
        values.put("favicon", bytes.toByteArray());
        // Rows match on either address. With no original url, the page url fills both places, so
        // only rows with that exact url change. For a redirected page, rows saved under the first
        // address asked for are updated too.
        contentResolver.update(BookmarksProvider.BOOKMARKS_URI, values, "url = ? OR url = ?",
                new String[]{url, originalUrl == null ? url : originalUrl});
        return null;
    }
}

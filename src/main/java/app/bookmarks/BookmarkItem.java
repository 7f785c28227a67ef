/*
 * Holds one bookmark row's id, title, url and favicon, and turns the stored favicon bytes into a
 * Bitmap when there are any.
 */
package app.bookmarks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BookmarkItem {
    public long id;
    public String url;
    public String title;
    public Bitmap favicon;

    public BookmarkItem(long id, String title, String url, boolean isFolder, byte[] favicon) {
        this.id = id;
        this.title = title;
        this.url = url;
        // A null blob leaves favicon null and nothing is decoded.
        if (favicon != null) {
            this.favicon = BitmapFactory.decodeByteArray(favicon, 0, favicon.length);
        } else {
            this.favicon = null;
        }
    }
}

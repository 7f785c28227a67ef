/*
 * Holds one tab's id, address, title and screenshot bitmap, built either as a placeholder home tab
 * from app resources or from a stored row.
 */
package app.bookmarks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

public class TabItem {
    public long id;
    public String url;
    public String title;
    public Bitmap screenshot;

    /**
     * This builds a placeholder tab with an empty url, the home label as title and a bundled
     * preview drawable as its screenshot.
     */
    public TabItem(Context context, long _id) {
        this.id = _id;
        this.url = "";
        this.title = context.getString(R.string.bottom_home);
        this.screenshot = BitmapFactory.decodeResource(context.getResources(), R.drawable.xvdownloader_preview_1x);
    }

    public TabItem(long _id, String url, String title, byte[] screenshot) {
        this.id = _id;
        this.url = url;
        this.title = title;
        // A null blob leaves screenshot null; otherwise the whole array is decoded.
        if (screenshot != null) {
            this.screenshot = BitmapFactory.decodeByteArray(screenshot, 0, screenshot.length);
        } else {
            this.screenshot = null;
        }
    }
}

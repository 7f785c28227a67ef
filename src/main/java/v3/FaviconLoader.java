/*
 * Turns raw favicon bytes into a square drawable of the requested size. It builds the drawable
 * with the activity's resources, so the bitmap takes on their display density.
 */
package v3;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import m3.FaviconHelperBase;

/** Decodes favicons for the history screen with its resources. */
public class FaviconLoader extends FaviconHelperBase {
    public final Activity activity;

    public FaviconLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable getFavicon(byte[] data, int size) {
        // Null input and bytes that BitmapFactory cannot decode both leave bitmap null, so the
        // caller gets null instead of an exception.
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return null;
        }
        // The icon is scaled to size by size with filtering, so a non-square icon is stretched;
        // for example, a 32x16 icon becomes 24x24 when size is 24.
        return new BitmapDrawable(activity.getResources(), Bitmap.createScaledBitmap(bitmap, size, size, true));
    }
}

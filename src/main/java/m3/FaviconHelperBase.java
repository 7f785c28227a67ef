package m3;

import android.graphics.drawable.Drawable;

/** Turns a page's stored favicon (PNG bytes) into the icon a history row shows. */
public abstract class FaviconHelperBase {
    /** The icon at size x size pixels, or null when the page has none. */
    public abstract Drawable getFavicon(byte[] data, int size);
}

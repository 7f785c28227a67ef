/*
 * Comparator for m3u8 Variant objects that puts wider resolutions first; the fragment passed to
 * the constructor is ignored.
 */
package app.browser.ui;

import android.os.Build;

import io.lindstrom.m3u8.model.Variant;

import java.util.Comparator;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.BrowserFragment;

public class VariantComparator implements Comparator {
    public VariantComparator(BrowserFragment fragment) {
    }

    // Orders variants by resolution width, widest first.
    @Override
    public int compare(Object o, Object o1) {
        Variant first = (Variant) o;
        Variant second = (Variant) o1;
        // Below API 24 every pair compares equal, since java.util.Optional only exists from that
        // level, so a stable sort keeps the input order.
        if (Build.VERSION.SDK_INT < 24) {
            return 0;
        }

        // A variant without a resolution ties with any other; for widths 1280 and 1920 this gives
        // 1920 - 1280 = 640, so the 1920 variant sorts first.
        return first.resolution().isPresent() && second.resolution().isPresent() ? second.resolution().get().width() - first.resolution().get().width() : 0;
    }
}

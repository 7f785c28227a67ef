/*
 * Keeps a bookmark view as the adapter's selection listener. Because it declares no methods, the
 * interface has no abstract ones for it to supply.
 */
package app.ui.home;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_BookmarkView;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.xvdownloader_adapter.XVDownloader_BookMarkAdapter;

public class BookmarkRowListener implements XVDownloader_BookMarkAdapter.BookmarkSelectionListener {

    public final XVDownloader_BookmarkView bookmarkView;

    public BookmarkRowListener(XVDownloader_BookmarkView view) {
        this.bookmarkView = view;
    }
}

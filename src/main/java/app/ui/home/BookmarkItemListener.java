package app.ui.home;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_BookmarkView;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.xvdownloader_adapter.XVDownloader_BookMarkAdapter;

/**
 * Holds only the bookmark view it was built with and declares no methods of its own.
 */
public class BookmarkItemListener implements XVDownloader_BookMarkAdapter.OnBookmarkClickListener {

    public final
    XVDownloader_BookmarkView bookmarkView;

    public BookmarkItemListener(XVDownloader_BookmarkView xVDownloader_BookmarkView) {
        this.bookmarkView = xVDownloader_BookmarkView;
    }

}

/*
 * Adapter callback that forwards every bookmark click to the view it was built with. It keeps no
 * state beyond that view and adds no logic of its own.
 */
package app.ui.home;

import app.bookmarks.BookmarkItem;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_BookmarkView;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.xvdownloader_adapter.XVDownloader_BookMarkAdapter;

/**
 * Row tap of the bookmark list: opens the bookmark in the browser.
 */
public class BookmarkItemListener implements XVDownloader_BookMarkAdapter.OnBookmarkClickListener {

    public final
    XVDownloader_BookmarkView bookmarkView;

    public BookmarkItemListener(XVDownloader_BookmarkView xVDownloader_BookmarkView) {
        this.bookmarkView = xVDownloader_BookmarkView;
    }

    @Override
    public void onBookmarkClick(BookmarkItem bookmarkItem) {
        // The item is handed over unchanged, and openBookmark alone decides what opening means.
        bookmarkView.openBookmark(bookmarkItem);
    }

}

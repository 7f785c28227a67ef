/*
 * RecyclerView item-touch listener that never intercepts, so each gesture reaches the rows as
 * usual. Its other callbacks are empty, and the constructor ignores its view argument.
 */
package app.ui.home;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_BookmarkView;

public class BookmarkTouchListener implements RecyclerView.OnItemTouchListener {

    public BookmarkTouchListener(XVDownloader_BookmarkView bmView) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Returning false means RecyclerView never routes onTouchEvent to this listener.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) { }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }

}

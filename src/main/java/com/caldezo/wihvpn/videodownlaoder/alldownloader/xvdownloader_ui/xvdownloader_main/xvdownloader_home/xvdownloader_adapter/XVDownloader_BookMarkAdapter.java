/*
 * Shows a list of bookmarks in a RecyclerView, one inflated row per BookmarkItem with its title
 * and URL. The adapter keeps the caller's list rather than a copy, so the count and rows follow
 * whatever that list holds. After changing the list, its owner has to call the adapter's notify
 * methods for the rows to redraw. Taps go to clickListener, which can be set at any time.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.xvdownloader_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import java.util.ArrayList;

import app.bookmarks.BookmarkItem;

/** Bookmark rows (title and URL); a row tap goes to clickListener. */
public class XVDownloader_BookMarkAdapter extends RecyclerView.Adapter<XVDownloader_BookMarkAdapter.BookmarkHolder> {
    public final Context context;
    /**
     * Read on every count and bind; it must not be null, since getItemCount calls size() on it.
     */
    public ArrayList<BookmarkItem> bookmarks;
    public OnBookmarkClickListener clickListener;
    public BookmarkSelectionListener selectionListener;

    public XVDownloader_BookMarkAdapter(Context context, ArrayList<BookmarkItem> bookmarks) {
        this.context = context;
        this.bookmarks = bookmarks;
    }

    @Override
    public BookmarkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BookmarkHolder(LayoutInflater.from(context).inflate(R.layout.xvdownloader_item_bookmark, parent, false));
    }

    @Override
    public void onBindViewHolder(BookmarkHolder holder, int position) {
        BookmarkItem item = bookmarks.get(position);
        holder.title.setText(item.title);
        holder.url.setText(item.url);
        // The listener is looked up when the row is tapped, not when it is bound, so setting
        // clickListener later still works; with none set, taps do nothing. The item is captured
        // per bind, so a recycled row reports the bookmark it shows now.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onBookmarkClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bookmarks.size();
    }

    public static class BookmarkHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView url;

        /**
         * Both text views are looked up once per row, so binding only sets text.
         */
        public BookmarkHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_bookmark_title);
            url = view.findViewById(R.id.tv_bookmark_url);
        }
    }

    public interface OnBookmarkClickListener {
        void onBookmarkClick(BookmarkItem bookmarkItem);
    }

    /** Holder of the bookmark view for whoever changes the list. */
    public interface BookmarkSelectionListener {
    }
}

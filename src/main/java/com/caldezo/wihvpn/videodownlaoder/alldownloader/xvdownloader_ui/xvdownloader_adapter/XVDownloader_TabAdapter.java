/*
 * Shows a list of TabItem entries as RecyclerView rows with each tab's title and screenshot.
 * Tapping the screenshot reads the tab's id and URL from the host's adapter and passes them to
 * every session listener held by AppSession. Tapping the close icon deletes the tab's row from the
 * tabs content provider and removes it from the list. It then saves the new tab count in the
 * activity's preferences and calls cancelAll on the session. The list is kept by reference, so
 * removals also change the caller's list.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_adapter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_data.BookmarksProvider;

import app.bookmarks.HistoryHelper;
import app.bookmarks.TabItem;
import app.ui.AppSession;

import java.util.List;


public class XVDownloader_TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Stays null unless assigned from outside; while it is null, screenshot taps do nothing.
     */
    public TabClickListener tabClickListener;
    public final List<TabItem> tabs;

    /**
     * Declares no methods; the click handler casts the listener to listeners.TabClickListener to
     * reach its host.
     */
    public interface TabClickListener {
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tab_view)
        public ImageView image;
        @BindView(R.id.closetab)
        public ImageView mCloseView;
        @BindView(R.id.title)
        public TextView name;
        @BindView(R.id.cardTab)
        public CardView tabParent;

        /**
         * ButterKnife.bind fills the annotated fields through the generated ViewBinding class and
         * throws if a view is missing.
         */
        public OriginalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public XVDownloader_TabAdapter(Context context, List<TabItem> list) {
        this.tabs = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final TabItem tabItem = this.tabs.get(i);
        Log.d("TAG", "onBindViewHolder: " + tabItem.id);
        // onCreateViewHolder only creates OriginalViewHolder instances, so this check passes for
        // every holder it produced.
        if (viewHolder instanceof OriginalViewHolder) {
            OriginalViewHolder originalViewHolder = (OriginalViewHolder) viewHolder;
            originalViewHolder.name.setText(tabItem.title);
            originalViewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    XVDownloader_TabAdapter adapter = XVDownloader_TabAdapter.this;
                    TabClickListener listener = adapter.tabClickListener;
                    if (listener != null) {
                        // i is the position captured when the row was bound, which is why closing
                        // a tab rebinds the rows after it.
                        TabItem clickedTab = adapter.tabs.get(i);
                        listeners.TabClickListener tabListFragment = (listeners.TabClickListener) listener;
                        // The tab is read from the host adapter at the same index; when that
                        // adapter is this one, it is the same tab as clickedTab.
                        TabItem selectedTab = tabListFragment.host.tabAdapter.tabs.get(i);
                        Log.d("XVDownloader_TabListFragment", "TabClick id = " + clickedTab.id + ", url =" + clickedTab.url);
                        AppSession session = AppSession.getInstance(tabListFragment.host.context);
                        long id = selectedTab.id;
                        String url = selectedTab.url;
                        // Notify every registered tab listener of the selected tab
                        for (AppSession.SessionListener tabListener : session.sessionListeners) {
                            tabListener.onUpdate(id, url);
                        }
                    }
                }
            });
            // The screenshot is drawn through a BitmapDrawable into a new ARGB_8888 bitmap of the
            // same size, so the view gets its own copy.
            Bitmap bitmap = tabItem.screenshot;
            if (bitmap != null) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(this.context.getResources(), bitmap);
                Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                bitmapDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                bitmapDrawable.draw(canvas);
                originalViewHolder.image.setImageBitmap(createBitmap);
            } else {
                // Clearing the image keeps a recycled holder from showing the previous tab's
                // screenshot.
                originalViewHolder.image.setImageBitmap(null);
            }
            originalViewHolder.mCloseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The holder's current position is used instead of i because earlier removals
                    // may have shifted it; NO_POSITION means the row is already leaving the list.
                    int pos = originalViewHolder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ContentResolver contentResolver = XVDownloader_TabAdapter.this.context.getContentResolver();
                    // Matches the provider row by the tab's id, for example "_id = 7".
                    String str = "_id = " + tabItem.id;
                    Uri uri = BookmarksProvider.TABS_URI;
                    // The query checks that the row exists before deleting it. If the cursor is
                    // null or empty, nothing is deleted, but the tab is still removed from the
                    // list.
                    Cursor query = contentResolver.query(uri, HistoryHelper.tabProjection, str, null, null);
                    if (query != null) {
                        if (query.moveToFirst()) {
                            contentResolver.delete(uri, str, null);
                        }
                        query.close();
                    }
                    XVDownloader_TabAdapter.this.tabs.remove(pos);
                    XVDownloader_TabAdapter.this.notifyItemRemoved(pos);
                    XVDownloader_TabAdapter adapter = XVDownloader_TabAdapter.this;
                    // Rebinds every row from the removed position on, so their click handlers
                    // capture their new, shifted positions.
                    adapter.notifyItemRangeChanged(pos, adapter.tabs.size());
                    XVDownloader_TabAdapter tabAdapter = XVDownloader_TabAdapter.this;
                    // The context must be an Activity, because the count is stored in its own
                    // private preferences.
                    Activity activity = (Activity) tabAdapter.context;
                    // The count is taken after the removal, so closing one of 3 tabs stores 2.
                    int size = tabAdapter.tabs.size();
                    SharedPreferences.Editor editor = activity.getPreferences(Context.MODE_PRIVATE).edit();
                    editor.putInt("NUMBER_TAB", size);
                    editor.apply();
                    // Runs only after the new count has been saved.
                    AppSession.getInstance(XVDownloader_TabAdapter.this.context).cancelAll();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches its rows itself.
        return new OriginalViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.xvdownloader_tab_view, viewGroup, false));
    }
}

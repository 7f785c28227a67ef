/*
 * Lists browsing history in an expandable list fed by a CursorLoader that queries
 * BookmarksProvider. onCreate wires the list, adapter and buttons, shows the progress bar and
 * starts the loader; onLoadFinished swaps the cursor into HistoryAdapter, re-expands the groups
 * flagged in expandedGroups and shows the list. Long-pressing a child row offers a delete that
 * removes that row by id, and the clear buttons call HistoryHelper.clearHistory. The back key
 * shows an ad first and only goes back when the ad callback finishes.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_history;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_data.BookmarksProvider;

import app.bookmarks.HistoryHelper;

import m3.FaviconHelperBase;

import p3.HistoryAdapter;

import app.ads.AdsHelper;

import callbacks.AdCallback;

import v3.BackClickListener;
import v3.ChildClickListener;
import v3.ClearHistoryListener;
import v3.DeleteHistoryClickListener;
import v3.FaviconLoader;
import v3.GroupCollapseListener;
import v3.GroupExpandListener;

public class XVDownloader_HistoryActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks {
    public static final int LOADER_ID = 0;
    /**
     * One flag per group position 0 to 4; after each load every group whose flag is true is
     * expanded.
     */
    public final boolean[] expandedGroups = new boolean[5];
    public HistoryAdapter historyAdapter;
    public ExpandableListView historyList;
    public FaviconHelperBase faviconHelper;
    public ProgressBar progressBar;
    /**
     * Starts true so the showList(false) call in onCreate counts as a change and reveals the
     * progress bar.
     */
    public boolean listShown = true;

    public void onBackClick(View view) {
        onBackPressed();
    }

    public void onClearHistoryClick(View view) {
        HistoryHelper.clearHistory(getContentResolver(), true, false);
    }

    public void onConfirmClearHistoryClick(View view) {
        HistoryHelper.clearHistory(getContentResolver(), true, false);
    }

    public final void showList(boolean shown) {
        // Does nothing when the list is already in the requested state, so repeated calls are
        // harmless.
        if (listShown != shown) {
            listShown = shown;
            if (listShown) {
                progressBar.setVisibility(View.GONE);
                historyList.setVisibility(View.VISIBLE);
                return;
            }
            progressBar.setVisibility(View.VISIBLE);
            historyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.xvdownloader_history_activity);
        AdsHelper.showAdOnCreate(this);
        AdsHelper.loadNativeAd(this, (FrameLayout) findViewById(R.id.Ad_Native), null, true);
        // Every new creation starts with only the first group expanded.
        for (int i = 0; i < expandedGroups.length; i++) {
            expandedGroups[i] = false;
        }
        expandedGroups[0] = true;
        historyList = (ExpandableListView) findViewById(R.id.HistoryExpandableList);
        historyList.setOnGroupExpandListener(new GroupExpandListener(this));
        historyList.setOnGroupCollapseListener(new GroupCollapseListener(this));
        historyList.setOnChildClickListener(new ChildClickListener(this));
        progressBar = (ProgressBar) findViewById(R.id.HistoryProgressBar);
        faviconHelper = new FaviconLoader(this);
        // The favicon size comes from resources so the adapter and favicon loader use one size.
        historyAdapter = new HistoryAdapter(this, faviconHelper, getResources().getInteger(R.integer.favicon_size));
        historyList.setAdapter(historyAdapter);
        // Without this registration, long presses on the list never reach onCreateContextMenu.
        registerForContextMenu(historyList);
        showList(false);
        // LoaderManager reuses a loader already created under this id, otherwise it calls
        // onCreateLoader.
        getLoaderManager().initLoader(LOADER_ID, null, this);
        ((ImageView) findViewById(R.id.btn_back_history)).setOnClickListener(new BackClickListener(this));
        ((TextView) findViewById(R.id.tv_delete_history)).setOnClickListener(new ClearHistoryListener(this));
        ((ImageView) findViewById(R.id.btn_delete_history)).setOnClickListener(new DeleteHistoryClickListener(this));

    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        showList(false);
        // Selects visited, non-bookmark, non-folder rows, newest visit first.
        return new CursorLoader(
                this, BookmarksProvider.CONTENT_URI, HistoryHelper.bookmarkProjection,
                "bookmark = 0 AND  visits > 0 AND is_folder = 0 ",
                null,
                "visited_date DESC");
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Drops the adapter's cursor so it holds nothing once the loader's data is gone.
        historyAdapter.swapCursor(null);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {

        // Every key other than back is passed on to the default handling.
        if (i != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(i, keyEvent);
        }
        // The event is consumed at once; navigation back happens only when the ad callback reports
        // it has finished.
        AdsHelper.showAdOnBackPress(this, new AdCallback() {
            @Override
            public void onAdFinished() {
                onBackPressed();
            }
        });
        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        // Long-pressing a page (not a day header) offers to delete that one entry.
        if (ExpandableListView.getPackedPositionType(((ExpandableListView.ExpandableListContextMenuInfo) menuInfo).packedPosition) == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            menu.add(R.string.delete_history_item);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The list's item id for the pressed row is used as the row's _id in the delete below.
        long id = ((ExpandableListView.ExpandableListContextMenuInfo) item.getMenuInfo()).id;
        getContentResolver().delete(BookmarksProvider.BOOKMARKS_URI, "_id = ?", new String[]{String.valueOf(id)});
        return true;
    }

    @Override
    public void onLoadFinished(Loader loader, Object obj) {
        Cursor cursor = (Cursor) obj;
        historyAdapter.swapCursor(cursor);
        // Groups are expanded only when a cursor arrived and the adapter has rows; with flags
        // {true,false,false,false,false}, only group 0 opens, animated.
        if (!(cursor == null || historyAdapter.count <= 0)) {
            for (int i = 0; i < expandedGroups.length; i++) {
                if (expandedGroups[i]) {
                    historyList.expandGroup(i, true);
                }
            }
        }
        // The list is shown even when the cursor is null or empty.
        showList(true);
    }

}

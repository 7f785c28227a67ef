/*
 * Shows the saved bookmarks in a RecyclerView with a native ad slot, or an empty-state view when
 * there are none. setupView reads the bookmarks through HistoryHelper and chooses whether the list
 * or the empty view shows. It then wires the adapter and touch listeners, each of which is given
 * this view. openBookmark starts the browser activity on a bookmark's URL. onAddBookmark opens a
 * dialog whose save button hands the typed title and link, along with the adapter, to a save
 * listener.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home;

import app.ui.home.BookmarkRowListener;
import app.ui.home.BookmarkItemListener;
import app.ui.home.BookmarkTouchListener;
import app.ui.BookmarkSaveClickListener;
import app.bookmarks.HistoryHelper;
import app.bookmarks.BookmarkItem;
import app.ads.AdsHelper;
import base.BaseActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.xvdownloader_adapter.XVDownloader_BookMarkAdapter;

import java.util.ArrayList;

import base.BaseView;

public class XVDownloader_BookmarkView extends BaseView {
    public static final int INITIAL_STATE = 0;
    @BindView(R.id.Ad_Native)
    public FrameLayout Ad_Native;
    @BindView(R.id.ad_bookmark)
    public FrameLayout adBookmark;
    public XVDownloader_BookMarkAdapter adapter;
    public final Context context;
    @BindView(R.id.rv_book_mark)
    public RecyclerView rvBookMark;
    @BindView(R.id.view_empty_bookmark)
    public ViewGroup viewEmptyBookmark;

    public XVDownloader_BookmarkView(Context context, Activity activity2) {
        super(context);
        // setupView reads this field rather than its own parameter.
        this.context = context;
        super.initView();
        // Ad_Native is filled only by the view binding, so initView() must have bound the views
        // before this call.
        AdsHelper.loadNativeAd(this.context, this.Ad_Native, null, true);
    }

    /**
     * Static entry to the private visibility switch, for callers outside the class.
     */
    public static void updateContentVisibility(XVDownloader_BookmarkView view, boolean z) {
        view.setVisibilityContentView(z);
    }

    private void setVisibilityContentView(boolean z) {
        // true shows the list and hides the empty view, and false does the reverse, so exactly one
        // of the two is visible.
        this.viewEmptyBookmark.setVisibility(z ? 8 : 0);
        this.rvBookMark.setVisibility(z ? 0 : 8);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xvdownloader_home_bookmark_view;
    }

    @Override
    public void setupView(Context context) {
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
        }
        ArrayList<BookmarkItem> bookmarks = HistoryHelper.getBookmarks(this.context.getContentResolver());
        setVisibilityContentView(bookmarks.size() > 0);
        this.adapter = new XVDownloader_BookMarkAdapter(this.context, bookmarks);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        linearLayoutManager.setOrientation(1);
        this.rvBookMark.setLayoutManager(linearLayoutManager);
        this.rvBookMark.setItemAnimator(new DefaultItemAnimator());
        XVDownloader_BookMarkAdapter xVDownloader_BookMarkAdapter = this.adapter;

        // Both adapter listeners are given this view, so row clicks and selections are reported
        // back to it.
        xVDownloader_BookMarkAdapter.clickListener = new BookmarkItemListener(this);
        this.adapter.selectionListener = new BookmarkRowListener(this);
        this.rvBookMark.setAdapter(this.adapter);
        this.rvBookMark.addOnItemTouchListener(new BookmarkTouchListener(this));
    }

    public void openBookmark(BookmarkItem bookmarkItem) {
        Intent intent = new Intent(this.context, XVDownloader_BrowserActivity.class);
        // The browser activity is given EXTRA_NEW_TAB set to false and the bookmark's URL. The
        // title is not passed.
        intent.putExtra("EXTRA_NEW_TAB", false);
        intent.putExtra("EXTRA_URL", bookmarkItem.url);
        this.context.startActivity(intent);
    }

    @OnClick(R.id.btn_add_bookmark)
    public void onAddBookmark() {
        getContext();

        Context context2 = this.context;
        XVDownloader_BookMarkAdapter adapter = this.adapter;
        // A fresh dialog is built on each tap, so the isShowing check below passes for it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context2);
        View inflate = LayoutInflater.from(context2).inflate(R.layout.xvdownloader_dialog_bookmark, (ViewGroup) null);
        builder.setView(inflate);
        // The save button is found inside the dialog layout, not in this view, even though it
        // shares the id of this view's add button. Its listener receives both text fields, the
        // adapter and the dialog.
        AlertDialog dialog = builder.create();
        ((TextView) inflate.findViewById(R.id.btn_add_bookmark)).setOnClickListener(new BookmarkSaveClickListener((EditText) inflate.findViewById(R.id.et_title), (EditText) inflate.findViewById(R.id.et_link), context2, adapter, dialog));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}

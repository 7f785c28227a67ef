/*
 * Shows the stored browser tabs as a two-column grid and lets the user open a new tab.
 * onCreateView binds the views, loads all tabs through HistoryHelper into an
 * XVDownloader_TabAdapter and attaches the click listeners. clickBtnAddTab stores a new home-page
 * tab, puts it first and records the tab count. onDestroyView saves the final count under
 * NUMBER_TAB in the activity's private preferences and sends a local LOAD_NUMBER_TAB broadcast.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_tabview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_adapter.XVDownloader_TabAdapter;

import app.ui.UrlUtils;
import app.ui.AppSession;
import app.bookmarks.HistoryHelper;
import app.bookmarks.TabItem;
import listeners.TabClickListener;
import listeners.MoreClickListener;

public class XVDownloader_TabListFragment extends Fragment {

    @BindView(R.id.btn_tab_more)
    public ImageView btnMore;
    public Context context;
    @BindView(R.id.rc_tab_list)
    public RecyclerView listTab;
    public XVDownloader_TabAdapter tabAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xvdownloader_tab_list, container, false);
        ButterKnife.bind(this, view);
        Context ctx = getContext();
        this.context = ctx;
        this.listTab.setLayoutManager(new GridLayoutManager(ctx, 2));
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the gap is 3dp converted to pixels and
        // rounded; at a density of 3.0 that is 9px.
        this.listTab.addItemDecoration(new GridSpacingItemDecoration(2, Math.round(TypedValue.applyDimension(1, 3.0f, this.context.getResources().getDisplayMetrics())), true));
        this.listTab.setHasFixedSize(true);
        XVDownloader_TabAdapter adapter = new XVDownloader_TabAdapter(this.context, HistoryHelper.getAllTabs(this.context.getContentResolver()));
        this.tabAdapter = adapter;
        this.listTab.setAdapter(adapter);
        TabClickListener tabClickListener = new TabClickListener(this);
        adapter.tabClickListener = tabClickListener;
        this.btnMore.setOnClickListener(new MoreClickListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The badge reads NUMBER_TAB, so it gets the count of the stored tabs, however they were opened.
        SharedPreferences.Editor editor = requireActivity().getPreferences(Context.MODE_PRIVATE).edit();
        // Reads tabAdapter, so onCreateView must have run first; the count includes tabs added
        // while this view was shown.
        editor.putInt("NUMBER_TAB", this.tabAdapter.tabs.size());
        editor.apply();
        Intent intent = new Intent();
        intent.setAction("LOAD_NUMBER_TAB");
        // LocalBroadcastManager delivers the intent only to receivers registered with it inside
        // this app's process.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
    }

    @OnClick(R.id.add_tab)
    public void clickBtnAddTab() {
        String url= UrlUtils.getHomeUrl(this.context,"");
        XVDownloader_TabAdapter adapter = this.tabAdapter;
        // The same home url fills all three string arguments of updateTab.
        TabItem tabItem = new TabItem(this.context, HistoryHelper.updateTab(true, this.context.getContentResolver(), 0L, url, url, url, null));
        // Index 0 makes the new tab the first cell of the grid.
        adapter.tabs.add(0, tabItem);
        adapter.notifyItemChanged(0);
        adapter.notifyDataSetChanged();
        // Remember the current tab count in the activity's preferences
        Activity activity = (Activity) adapter.context;
        int size = adapter.tabs.size();
        SharedPreferences.Editor editor = activity.getPreferences(Context.MODE_PRIVATE).edit();
        editor.putInt("NUMBER_TAB", size);
        editor.apply();
        AppSession.getInstance(this.context).cancelAll();
    }

    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // The column is taken as position % 2, matching the two-span grid set in onCreateView.
            int column = position % 2;
            int i = this.spacing;
            // With a spacing of 9, column 0 gets left 9 and right 4, and column 1 gets left 5 and
            // right 9. Integer division splits the middle gap as 4 plus 5.
            outRect.left = i - ((column * i) / 2);
            outRect.right = ((column + 1) * i) / 2;
            // Only the first row, positions 0 and 1, gets top space; every row gets bottom space,
            // so rows are one spacing apart.
            if (position < 2) {
                outRect.top = i;
            }
            outRect.bottom = i;
        }
    }
}

/*
 * Shows the download list. On view creation it combines the download manager's live queue with the
 * list cached under "VIDEO_LIST", registers cached items in the manager's map, and binds the
 * result to a RecyclerView. It installs its FragmentListener as the session's UI listener, so
 * download events become row changes in the adapter built here. A popup anchored to the more
 * button offers resume-all, pause-all and remove-all; remove-all also empties the cached list.
 * toggleEmptyState switches between the list with its native ad and the empty view with the guide
 * ad.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro1Activity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download.xvdownloader_adapter.XVDownloader_DownloadAdapter;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download.xvdownloader_model.XVDownloader_DataCacheHelper;

import java.util.ArrayList;
import java.util.List;

import actions.FragmentActions;
import app.ads.AdsHelper;
import downloads.DownloadManager;
import listeners.DownloadListener;
import model.DownloadItem;
import observers.FragmentAdapterObserver;
import app.ui.AppSession;

/**
 * The callback methods it implements from FragmentActions and the adapter interfaces have empty
 * bodies, so those callbacks do nothing here.
 */
public class XVDownloader_DownloadFragment extends Fragment implements FragmentActions, XVDownloader_DownloadAdapter.DownloadListener, XVDownloader_DownloadAdapter.ItemListener {


    @BindView(R.id.iv_more)
    public RelativeLayout ivMore;
    @BindView(R.id.Ad_Native)
    public FrameLayout Ad_Native;
    @BindView(R.id.ad_how_to_download)
    public FrameLayout layoutAdHowToDownload;
    @BindView(R.id.rv_list_download)
    public RecyclerView rvListFiles;
    @BindView(R.id.view_empty_files)
    public ViewGroup viewEmptyFiles;
    public View pauseAllButton;
    public View resumeAllButton;
    public Context context;
    /**
     * The list handed to the adapter. Each onCreateView clears it before refilling it, so a
     * recreated view does not repeat entries.
     */
    public List<DownloadItem> items = new ArrayList<>();
    public XVDownloader_DownloadAdapter adapter;
    /**
     * This object is created with the fragment, so the same listener is installed in the session
     * every time the view is created.
     */
    public final DownloadListener listener = new FragmentListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xvdownloader_fragment_download, container, false);
        context = getContext();
        ButterKnife.bind(this, view);
        // From here on, download events reach this fragment's listener and are posted as row
        // changes to its adapter.
        AppSession.getInstance(context).uiListener = listener;
        items.clear();
        Log.e("TAG", "initRecyclerViews: 00" + DownloadManager.getInstance().queue.items);
        // Live queue items go in first, so they head the list and win over cached entries that
        // have the same id.
        items.addAll(DownloadManager.getInstance().queue.items);
        // Reads the cached download list stored under "VIDEO_LIST", the same key that remove-all
        // overwrites.
        List listData = XVDownloader_DataCacheHelper.getInstance(context).getListData(DownloadItem.class, "VIDEO_LIST");

        // Cached items are merged in one by one only when both lists have entries
        boolean merged = items.size() > 0 && listData.size() > 0;
        // Example: queue [A, B] and cache [B, C] give items [A, B, C], where B is the live object
        // from the queue and C is the cached one.
        if (merged) {
            for (DownloadItem downloadItem : (List<DownloadItem>) listData) {
                boolean check = false;
                for (DownloadItem item : items) {
                    if (downloadItem.id.equals(item.id)) {
                        check = true;
                    }
                }
                if (!check) {
                    items.add(downloadItem);
                }
            }
        }
        // Every cached item gets status 7, including entries skipped as duplicates. Resume-all
        // treats 7 as resumable, so cached downloads can be resumed from the menu.
        for(int i=0;i<listData.size();  i++){
            ((DownloadItem) listData.get(i)).status=7;
        }
        DownloadManager downloadManager = DownloadManager.getInstance();
        // Registers each cached item in the manager's map by id, so later calls that take only an
        // id can find it. An id still in the live queue keeps its live item.
        for (DownloadItem downloadItem : (List<DownloadItem>) listData) {
            boolean queued = false;
            for (DownloadItem queuedItem : downloadManager.queue.items) {
                if (downloadItem.id.equals(queuedItem.id)) {
                    queued = true;
                }
            }
            if (!queued) {
                downloadManager.itemMap.put(downloadItem.id, downloadItem);
            }
        }
        // When either list is empty, no id check is needed and the cache is appended whole. For
        // example, an empty queue and cache [B, C] give items [B, C].
        if (!merged) {
            items.addAll(listData);
        }
        adapter = new XVDownloader_DownloadAdapter(this, this, context, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvListFiles.setLayoutManager(layoutManager);
        rvListFiles.setItemAnimator(new DefaultItemAnimator());
        rvListFiles.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new FragmentAdapterObserver(this));

        // Shows the list when it has at least one entry and the empty view otherwise. This call
        // reflects only the contents at creation.
        toggleEmptyState(items.size() > 0);
        AdsHelper.showInterstitialAd(context);
        AdsHelper.loadNativeAd(context,Ad_Native,null,true);
        // Replaces the debounced listener that the binding set on the same view, so this listener
        // is the one that opens the menu.
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenuOnOptionClick();
            }
        });


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick
    public void showGuide() {
        getContext();
        // Uses the context saved in onCreateView; the return value of the getContext() call just
        // above is discarded.
        startActivity(new Intent(context, XVDownloader_Intro1Activity.class));
    }

    @OnClick
    public void showMenuOnOptionClick() {
        final View popupView = LayoutInflater.from(context).inflate(R.layout.xvdownloader_option_download, null, false);
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
        // Closes the popup window when touch outside of it - when looses focus
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        resumeAllButton = popupView.findViewById(R.id.popup_resume_all);
        resumeAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                for (DownloadItem item : items) {
                    // Only items with status 7 or 6 are resumed, by id through the manager. Cached
                    // items qualify because onCreateView set them to 7.
                    boolean resumable =
                            (item.status == 7) ||
                                    (item.status == 6);
                    if (resumable) {
                        DownloadManager.getInstance().resume(item.id);
                    }
                }
            }
        });

        pauseAllButton = popupView.findViewById(R.id.popup_pause_all);
        pauseAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                DownloadManager.getInstance().pauseAll();
            }
        });

        final View cleanAllButton = popupView.findViewById(R.id.popup_remove_all);
        cleanAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                AppSession appSession = AppSession.getInstance(context);
                // Walks this fragment's items, the list the adapter shows.
                for (DownloadItem item : items) {
                    // Each item is cancelled and then removed through the manager, and pauseAll
                    // runs after the loop.
                    DownloadManager.getInstance().cancel(item.id);
                    DownloadManager.getInstance().remove(item, true);
                }
                DownloadManager.getInstance().pauseAll();
                XVDownloader_DownloadAdapter adapter = XVDownloader_DownloadFragment.this.adapter;
                adapter.downloads.clear();
                // Saves the now empty list under "VIDEO_LIST", so the next onCreateView finds no
                // cached items to merge.
                XVDownloader_DataCacheHelper.getInstance(adapter.context).saveData(adapter.downloads, "VIDEO_LIST");
                adapter.notifyDataSetChanged();
            }
        });

        // Set when any item is downloading. Then only pause-all is shown; otherwise only
        // resume-all is shown. Remove-all stays visible in both cases.
        boolean resumable = false;
        for (DownloadItem item : items) {
            if (item.isDownloading()) {
                resumable = true;
            }
        }

        if (resumable) {
            pauseAllButton.setVisibility(View.VISIBLE);
            resumeAllButton.setVisibility(View.GONE);
        } else {
            pauseAllButton.setVisibility(View.GONE);
            resumeAllButton.setVisibility(View.VISIBLE);
        }

        // Anchors the popup below the more button.
        popupWindow.showAsDropDown(ivMore);
    }

    /**
     * show true means the list has entries: the empty view and guide ad are hidden, and the native
     * ad and list are shown. false does the reverse.
     */
    public final void toggleEmptyState(boolean show) {
        viewEmptyFiles.setVisibility(show ? View.GONE : View.VISIBLE);
        layoutAdHowToDownload.setVisibility(show ? View.GONE : View.VISIBLE);
        Ad_Native.setVisibility(show ? View.VISIBLE : View.GONE);
        rvListFiles.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAction() {

    }

    @Override
    public void onItemAction() {

    }

    @Override
    public void onItemChange() {

    }
}

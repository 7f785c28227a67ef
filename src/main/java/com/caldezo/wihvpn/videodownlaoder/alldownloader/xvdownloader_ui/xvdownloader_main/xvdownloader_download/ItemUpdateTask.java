/*
 * Runnable that FragmentListener posts to the main thread for every event except pending. It swaps
 * the event's item object into the adapter's list and redraws that one row.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download.xvdownloader_adapter.XVDownloader_DownloadAdapter;

import model.DownloadItem;

/**
 * Replaces a download item in the adapter and refreshes its row.
 */

public class ItemUpdateTask implements Runnable {

    public final FragmentListener listener;
    public final DownloadItem item;

    public ItemUpdateTask(FragmentListener listener, DownloadItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void run() {
        XVDownloader_DownloadAdapter adapter = listener.fragment.adapter;
        // An item not in the adapter gives a negative index, so the event is dropped. For an item
        // found at index 2, downloads[2] is replaced and only row 2 rebinds.
        int index = adapter.indexOf(item);
        if (index >= 0) {
            adapter.downloads.set(index, item);
            adapter.notifyItemChanged(index);
        }
    }
}

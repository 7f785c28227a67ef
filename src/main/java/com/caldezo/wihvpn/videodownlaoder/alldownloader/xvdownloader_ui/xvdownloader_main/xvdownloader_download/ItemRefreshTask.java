/*
 * Runnable that FragmentListener posts to the main thread for a pending download. When it runs, it
 * passes the item to the refresh method of whichever adapter the fragment holds at that time.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download;

import model.DownloadItem;

/**
 * Refreshes a download item in the adapter.
 */

public class ItemRefreshTask implements Runnable {

    public final FragmentListener listener;
    public final DownloadItem item;

    public ItemRefreshTask(FragmentListener listener, DownloadItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void run() {
        listener.fragment.adapter.refresh(item);
    }
}

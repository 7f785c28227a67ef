package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download;

import android.os.Handler;
import android.os.Looper;

import listeners.DownloadListener;
import model.DownloadItem;

/**
 * Receives download events for one fragment and holds a strong reference to it. The fragment
 * stores an instance in the session while its view is created. Events come from download threads,
 * so each one posts its row change to the main thread: a new download is added to the list, any
 * other event updates its row.
 */
public class FragmentListener implements DownloadListener {


    public final XVDownloader_DownloadFragment fragment;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FragmentListener(XVDownloader_DownloadFragment fragment) {
        this.fragment = fragment;
    }

    public void onDownloadDefault(DownloadItem item) {
        handler.post(new ItemUpdateTask(this, item));
    }

    public void onDownloadPending(DownloadItem item) {
        handler.post(new ItemRefreshTask(this, item));
    }

    public void onDownloadPrepare(DownloadItem item) {
        handler.post(new ItemUpdateTask(this, item));
    }

    public void onDownloadStart(DownloadItem item) {
        handler.post(new ItemUpdateTask(this, item));
    }

    public void onDownloadUpdate(DownloadItem item) {
        handler.post(new ItemUpdateTask(this, item));
    }

    public void onDownloadPause(DownloadItem item) {
        handler.post(new ItemUpdateTask(this, item));
    }

    public void onDownloadError(DownloadItem item) {
        handler.post(new ItemUpdateTask(this, item));
    }

    public void onDownloadSuccess(DownloadItem item) {
        handler.post(new ItemUpdateTask(this, item));
    }
}

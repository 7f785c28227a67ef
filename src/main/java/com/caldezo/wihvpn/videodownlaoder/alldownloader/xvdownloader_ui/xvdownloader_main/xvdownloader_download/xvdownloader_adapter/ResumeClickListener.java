/*
 * Handles the Resume entry of a download row's options popup, mirroring the pause listener. It
 * asks the shared DownloadController to resume the item's url, shows Pause and hides Resume in the
 * popup, and closes the popup either way; the holder gives access to the adapter whose list is
 * checked.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download.xvdownloader_adapter;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import downloader.DownloadController;

import model.DownloadItem;

public class ResumeClickListener implements View.OnClickListener{
    public final com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download.xvdownloader_adapter.XVDownloader_DownloadAdapter.DownloadHolder holder;
    public final int position;
    public final DownloadItem item;
    public final View pauseView;
    public final View resumeView;
    public final PopupWindow popupWindow;
    public ResumeClickListener(final com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download.xvdownloader_adapter.XVDownloader_DownloadAdapter.DownloadHolder holder, final int position, final DownloadItem item, final View pauseView, final View resumeView, final PopupWindow popupWindow) {
        this.holder = holder;
        this.position = position;
        this.item = item;
        this.pauseView = pauseView;
        this.resumeView = resumeView;
        this.popupWindow = popupWindow;
    }
    @Override
    public void onClick(final View v) {
        Context context = holder.getAdapter().context;
        // The position captured when the popup opened is tested against the current list, so an
        // empty or shorter list only closes the popup.
        if (holder.getAdapter().downloads.size() > 0 && position < holder.getAdapter().downloads.size()) {
            DownloadController.getInstance().resume(item.url);
            pauseView.setVisibility(View.VISIBLE);
            resumeView.setVisibility(View.GONE);
        }
        popupWindow.dismiss();
    }
}

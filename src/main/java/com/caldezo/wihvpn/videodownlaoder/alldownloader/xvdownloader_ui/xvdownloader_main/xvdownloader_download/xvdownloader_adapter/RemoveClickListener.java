/*
 * Handles Remove in a download row's popup. The popup closes first, then the DownloadController
 * removes the item (passing true), and the adapter drops the row whose url matches the item's and
 * re-caches its list.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download.xvdownloader_adapter;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import downloader.DownloadController;

import model.DownloadItem;

public class RemoveClickListener implements View.OnClickListener{
    public final com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download.xvdownloader_adapter.XVDownloader_DownloadAdapter.DownloadHolder holder;
    public final PopupWindow popupWindow;
    public final DownloadItem item;
    public RemoveClickListener(final com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download.xvdownloader_adapter.XVDownloader_DownloadAdapter.DownloadHolder holder, final PopupWindow popupWindow, final DownloadItem item) {
        this.holder = holder;
        this.popupWindow = popupWindow;
        this.item = item;
    }
    @Override
    public void onClick(final View v) {
        Context context = holder.getAdapter().context;
        popupWindow.dismiss();
        // There is no position check here, unlike pause and resume, because removeItem looks the
        // row up by url and returns quietly when none matches.
        DownloadController.getInstance().remove(item, true);
        holder.getAdapter().removeItem(item);
        holder.getAdapter().notifyDataSetChanged();
    }
}
